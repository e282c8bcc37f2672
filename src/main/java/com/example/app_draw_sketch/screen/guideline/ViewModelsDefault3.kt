package com.example.app_draw_sketch.screen.guideline

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault3 : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      // The owner delegate is absent, so resolving it always throws.
      val ownerDelegate: Lazy<ViewModelStoreOwner>? = null
      // The !! throws NullPointerException before viewModelStore is read.
      return ownerDelegate!!.value.viewModelStore
   }
}
