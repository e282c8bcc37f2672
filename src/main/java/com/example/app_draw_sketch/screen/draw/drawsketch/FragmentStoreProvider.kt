/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * and reused on later calls.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
