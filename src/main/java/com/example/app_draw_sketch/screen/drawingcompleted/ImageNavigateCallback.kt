package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import dev.norletor.haki.ads.base.AdResult

/**
 * File: ImageNavigateCallback.kt
 * Purpose:
 * - Interstitial callback that navigates to the draw option screen
 *   with the selected image model.
 */
class ImageNavigateCallback(
    private val fragment: DrawingCompletedFragment,
    private val model: ImageModel
) : (AdResult) -> Unit {
    /**
     * Navigation runs for any AdResult, so a failed or skipped ad still opens the draw option
     * screen.
     */
    override fun invoke(p1: AdResult) {
        // The destination must read the model under this same "IMAGE_NAVIGATE" key.
        fragment.apply {
            // Navigate to DrawOption with the selected image model
            navigate(
                R.id.action_drawingCompleted_to_drawOptionFragment,
                bundleOf("IMAGE_NAVIGATE" to model)
            )
        }
    }
}
