/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces the Lazy to resolve on the
 * first call.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val `$this_viewModels`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = `$this_viewModels`.value.viewModelStore
}
