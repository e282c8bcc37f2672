/*
 * Provides a no-argument function that throws NullPointerException every time it is invoked.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

class OtherFragmentActivityViewModelsDefault1 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
