package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a [ViewModelProvider.Factory] either from the lazily resolved owner when it implements
 * [HasDefaultViewModelProviderFactory], or falls back to the hosting [Fragment]'s default factory.
 */
class OwnerFactoryProvider(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    /**
     * The owner's own default factory wins. A plain ViewModelStoreOwner falls back to this
     * fragment's default factory, resolved lazily at call time.
     */
    override fun invoke(): ViewModelProvider.Factory = lazyOwner.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
