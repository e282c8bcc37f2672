/*
 * Exposes the fragment from TotalFragmentOwnerProvider as a ViewModelStoreOwner, which a Fragment
 * already is, so view models resolve against the fragment's own store.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.ViewModelStoreOwner

class TotalFragmentStoreOwnerProvider(
    private val fragmentProducer: TotalFragmentOwnerProvider,
) : () -> ViewModelStoreOwner {

        override fun invoke(): ViewModelStoreOwner =
            fragmentProducer.invoke()

}
