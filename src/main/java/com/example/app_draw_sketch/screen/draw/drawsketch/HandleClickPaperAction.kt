/*
 * Opens the draw-paper screen behind the DrawPaper interstitial; the callback navigates with the
 * selected image under IMAGE_NAVIGATE.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.HakiSdk

class HandleClickPaperAction(private val fragment: DrawSketchFragment): () -> Unit {
    /**
     * requireActivity needs the fragment attached when this runs.
     */
    override fun invoke() {
        HakiSdk.getPlacement("scDrawSketch_DrawPaper_CLICK").interstitial().showInterstitial(
            fragment.requireActivity()
        ) {
            fragment.navigateTo(R.id.action_drawSketchFragment_to_drawPaperFragment, bundleOf("IMAGE_NAVIGATE" to fragment.drawSketchVM.selectedImageFlow.value), R.id.drawCameraFragment)
        }
    }
}
