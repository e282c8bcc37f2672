/*
 * Returns the default ViewModelProvider.Factory of the owner resolved through ownerOf, read
 * through HasDefaultViewModelProviderFactory when the owner implements it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OtherFragmentViewModelsDefault5 : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerOf(null)
        val defaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        val factory: ViewModelProvider.Factory? = if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory.defaultViewModelProviderFactory else null
        // There is no fallback factory here, so an owner without a default factory leaves a null
        // that becomes a NullPointerException.
        return factory ?: throw NullPointerException()
    }
}
