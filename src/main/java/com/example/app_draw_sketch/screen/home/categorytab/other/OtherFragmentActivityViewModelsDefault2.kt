/*
 * Supplies a ViewModelProvider.Factory producer that never returns a factory and throws
 * NullPointerException on each invocation.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import androidx.lifecycle.ViewModelProvider

class OtherFragmentActivityViewModelsDefault2 : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        throw NullPointerException()
    }
}
