package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides a [ViewModelStore] resolved from a Lazy-initialized [ViewModelStoreOwner]. */
class OwnerLazyValueProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    /**
     * Reading value resolves the owner on first use, not at construction.
     */
    override fun invoke() = lazyOwner.value.viewModelStore
}
