package com.example.app_draw_sketch.screen.home.categorytab.other

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the lazily provided view model owner; throws when no owner is given. */
internal fun ownerOf(ownerLazy: Lazy<ViewModelStoreOwner>?): ViewModelStoreOwner {
    return ownerLazy!!.value
}

class OtherFragmentViewModelsDefault3 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // With a null argument, ownerOf throws NullPointerException before viewModelStore is read.
        return ownerOf(null).viewModelStore
    }
}
