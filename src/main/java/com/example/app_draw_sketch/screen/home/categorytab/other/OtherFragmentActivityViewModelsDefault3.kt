/*
 * Supplies a ViewModelStore producer that throws NullPointerException on every call instead of
 * returning a store.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import androidx.lifecycle.ViewModelStore

class OtherFragmentActivityViewModelsDefault3 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        throw NullPointerException()
    }
}
