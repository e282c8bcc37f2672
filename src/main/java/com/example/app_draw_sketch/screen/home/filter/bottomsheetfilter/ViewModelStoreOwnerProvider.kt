/*
 * Exposes the fragment returned by a FragmentProvider as the ViewModelStoreOwner, calling the
 * provider again on every invoke.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val `$ownerProducer`: FragmentProvider) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()
}
