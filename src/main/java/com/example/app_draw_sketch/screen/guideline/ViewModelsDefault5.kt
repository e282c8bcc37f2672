/*
 * Once the store owner is resolved, returns its default view model factory, which exists only if
 * the owner implements HasDefaultViewModelProviderFactory.
 */
package com.example.app_draw_sketch.screen.guideline

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault5 : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      // The owner delegate is absent, so resolving it always throws.
      val ownerDelegate: Lazy<ViewModelStoreOwner>? = null
      val owner: ViewModelStoreOwner = ownerDelegate!!.value
      // An owner without a default factory makes the cast yield null, and the elvis branch then
      // throws NullPointerException.
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
         ?: throw NullPointerException()
   }
}
