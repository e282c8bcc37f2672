/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * are shared with the activity.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Resolved on each call, so it needs the fragment attached at that moment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
