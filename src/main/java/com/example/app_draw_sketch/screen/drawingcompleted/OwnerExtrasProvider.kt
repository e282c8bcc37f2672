package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras for a [ViewModelStoreOwner], using provided extras when available
 * and otherwise falling back to the owner's or empty defaults when not implementing default extras.
 */
class OwnerExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Owners without HasDefaultViewModelProviderFactory get CreationExtras.Empty. Factories then
     * receive no default arguments, such as saved state or the application.
     */
    override fun invoke() = extrasProducer?.invoke() ?: (lazyOwner.value).let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
