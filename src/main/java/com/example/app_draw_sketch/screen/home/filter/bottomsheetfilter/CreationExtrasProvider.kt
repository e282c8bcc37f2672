/*
 * Builds the CreationExtras used when a view model is created for a lazily resolved store owner.
 * An explicit extras producer takes priority, then the owner's default extras, and otherwise empty
 * extras.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val `$this_viewModels`: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  private val `$extrasProducer`: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
        val function0: (() -> CreationExtras)? = `$extrasProducer`;
        // Reading the Lazy value resolves the owner on first use. An owner that does not implement
        // HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return function0
            ?.invoke()
            ?: (if (`$this_viewModels`.value is HasDefaultViewModelProviderFactory)
                (`$this_viewModels`.value as HasDefaultViewModelProviderFactory)
                    .defaultViewModelCreationExtras else CreationExtras.Empty);
  }
}
