/*
 * Ties the fragment's state collectors to its view lifecycle.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DrawPaperFragment.observePaperState() {
    // The collectors start when the view reaches STARTED, are cancelled when it drops below, and
    // start again on each return to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launchStateObservers(this@observePaperState)
    }
}
