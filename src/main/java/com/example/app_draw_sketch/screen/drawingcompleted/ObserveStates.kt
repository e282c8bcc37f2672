package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Observe view model state while the fragment's view is at least STARTED. */
suspend fun observeStates(fragment: DrawingCompletedFragment) {
    // Collectors are cancelled below STARTED and relaunched each time the view restarts.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeAlbumsAndLoading(fragment)
    }
}
