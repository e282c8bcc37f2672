/*
 * Adapts FragmentViewModelOwnerProvider to a ViewModelStoreOwner supplier, returning the wrapped
 * fragment on each call.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.lifecycle.ViewModelStoreOwner

class FragmentStoreOwnerProvider(
    private val provider: FragmentViewModelOwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
