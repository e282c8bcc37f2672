package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the fragment's view model: the explicit producer when set,
 * otherwise the owner's default extras, otherwise empty extras.
 */
class TotalFragmentViewModelsDefault8(
        val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null

        override fun invoke(): CreationExtras {
                // The producer's result wins outright. A null producer or a null result falls
                // through to the owner's defaults.
                extrasProducer?.invoke()?.let { return it }
                // Reading owner.value resolves the lazy owner on the first call.
                val factory = owner.value as? HasDefaultViewModelProviderFactory
                return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
