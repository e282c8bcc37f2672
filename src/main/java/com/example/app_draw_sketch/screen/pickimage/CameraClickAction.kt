/*
 * Logs the camera click, then opens the camera screen from the pick-image screen with an arguments
 * bundle.
 */
package com.example.app_draw_sketch.screen.pickimage

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import app.tracking.Analytics

class CameraClickAction(private val fragment: PickImageFragment) : Function0<Unit> {
    override fun invoke() {
        Analytics.logScreenView("scPickImage_Camera_CLICK")

        // Action id passed on under NAVIGATE_ID, the same key PickImageFragment reads its own
        // destination from.
        val navId = R.id.action_cameraFragment_to_drawOptionFragment
        val navArgs = bundleOf("NAVIGATE_ID" to navId)
        fragment.navigate(R.id.action_pickImageFragment_to_cameraFragment, navArgs)
    }
}
