/*
 * Callback run when an ad finishes: navigates from the draw-paper screen to the sketch screen,
 * passing the image model under the "IMAGE_NAVIGATE" key.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.ads.base.AdResult

/**
 * Class điều hướng vẽ
 */
internal class NavigateSketchAction(
    private val fragment: DrawPaperFragment,
) : (AdResult) -> Unit {
    override operator fun invoke(value: AdResult) {
        with(fragment) {
            // The image model is read when the callback runs, so the sketch screen gets the value
            // current at that moment.
            navigateTo(
                R.id.action_drawPaperFragment_to_drawSketchFragment,
                bundleOf("IMAGE_NAVIGATE" to viewModel.imageModel.value),
                R.id.drawPaperFragment,
            )
        }
    }
}
