/*
 * Chooses a ViewModel factory from a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first call, not when the provider is built.
        val owner = ownerLazy.value
        // Only owners implementing HasDefaultViewModelProviderFactory give their factory; any
        // other owner leads to the fragment's default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
