/*
 * Hands out the host activity's default ViewModel factory, so ViewModels built with it are created
 * the activity's way rather than the fragment's.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Must only be called while the fragment is attached, because requireActivity throws
     * otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
