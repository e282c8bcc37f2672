/*
 * Returns the host activity's ViewModelStore, so ViewModels found through it live in the
 * activity's scope.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
