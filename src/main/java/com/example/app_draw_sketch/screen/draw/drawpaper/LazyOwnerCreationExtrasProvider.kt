/*
 * Works out ViewModel creation extras from an owner that is only resolved when needed.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtrasProvider(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer's result is returned straight away, and the owner is then never read.
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value creates the owner on first use.
        val owner = ownerLazy.value
        // Owners without default extras fall back to CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
