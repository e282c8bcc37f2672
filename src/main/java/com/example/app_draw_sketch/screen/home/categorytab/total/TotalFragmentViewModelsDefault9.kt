package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory: the owner's default factory when it has one,
 * otherwise the fragment's default factory.
 */
class TotalFragmentViewModelsDefault9(
        val fragment: Fragment,
        val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
                // Reading owner.value resolves the lazy owner. The fragment's factory is used only
                // when the owner does not implement HasDefaultViewModelProviderFactory.
                val factory = owner.value as? HasDefaultViewModelProviderFactory
                return factory?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory
        }
}
