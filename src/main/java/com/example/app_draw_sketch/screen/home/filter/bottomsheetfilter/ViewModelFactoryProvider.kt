/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved store
 * owner's default factory when the owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val `$this_viewModel`: Fragment,
  private val `$this_viewModels`: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call.
        val owner: ViewModelStoreOwner = `$this_viewModels`.value;
        var factory: ViewModelProvider.Factory?;
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory;
            if (factory != null) {
                return factory;
            }
        }

        // Reached when the owner lacks HasDefaultViewModelProviderFactory or its factory came back
        // null.
        factory = `$this_viewModel`.defaultViewModelProviderFactory;
        return factory;
  }
}
