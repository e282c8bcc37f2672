/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is only resolved on the first
 * call, not at construction.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TotalFragmentStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore =
            ownerLazy.value.viewModelStore

}
