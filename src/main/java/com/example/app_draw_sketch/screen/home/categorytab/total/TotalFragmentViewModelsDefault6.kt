package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner through the given producer.
 */
class TotalFragmentViewModelsDefault6(
        val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
        /**
         * Calls the producer on every invocation, and nothing is cached here.
         */
        override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
