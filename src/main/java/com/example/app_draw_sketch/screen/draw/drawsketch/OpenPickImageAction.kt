/*
 * Ad-result callback that ignores its result and navigates to the pick-image screen, passing the
 * pick-image-to-draw-option action id under NAVIGATE_ID.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import dev.norletor.haki.ads.base.AdResult

class OpenPickImageAction(private val fragment: DrawSketchFragment) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        val bundle = bundleOf("NAVIGATE_ID" to R.id.action_pickImageFragment_to_drawOptionFragment)
        fragment.navigate(
            R.id.action_drawCameraFragment_to_pickImageFragment,
            bundle
        )
    }
}
