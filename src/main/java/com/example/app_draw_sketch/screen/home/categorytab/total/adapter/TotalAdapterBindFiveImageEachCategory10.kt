package com.example.app_draw_sketch.screen.home.categorytab.total.adapter

// Producer that always fails when invoked.
internal class TotalAdapterBindFiveImageEachCategory10 : () -> Any {
        /**
         * Declared to return Any, but the body never completes normally.
         */
        override fun invoke(): Any = throw NullPointerException()
}
