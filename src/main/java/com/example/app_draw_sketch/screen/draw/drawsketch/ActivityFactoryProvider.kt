/*
 * Returns the host activity's default ViewModel factory when invoked; the fragment must be
 * attached to an activity by then.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
