/*
 * Gets the ViewModelStore from an owner that is only resolved on first call.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelStoreProvider(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The lazy owner is created when the store is first asked for.
     */
    override fun invoke(): ViewModelStore =
        ownerLazy.value.viewModelStore
}
