package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStoreOwner] returned by a [FragmentProvider]. */
class FragmentOwnerProvider(private val fragmentProvider: FragmentProvider): () -> ViewModelStoreOwner {
    /**
     * An androidx Fragment implements ViewModelStoreOwner, so this cast succeeds.
     */
    override fun invoke() = fragmentProvider() as ViewModelStoreOwner
}
