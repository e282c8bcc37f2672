/*
 * Once the store owner is resolved, returns its default creation extras if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package com.example.app_draw_sketch.screen.guideline

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4 : () -> CreationExtras {
   override operator fun invoke(): CreationExtras {
      // The owner delegate is absent, so resolving it always throws.
      val ownerDelegate: Lazy<ViewModelStoreOwner>? = null
      val owner: ViewModelStoreOwner = ownerDelegate!!.value
      // The as? cast yields null for other owners, so the elvis falls back to the empty extras.
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
   }
}
