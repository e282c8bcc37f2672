/*
 * Ad-result callback that ignores the result and opens the image picker from the paper screen.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import dev.norletor.haki.ads.base.AdResult

class DrawOptionAction (private val vm: DrawPaperFragment) : (AdResult) -> Unit {
    override fun invoke(adResult: AdResult) {
        // The bundle passes the picker the draw-option action id under NAVIGATE_ID.
        vm.navigate(
            R.id.action_drawPaperFragment_to_pickImageFragment,
            args = bundleOf("NAVIGATE_ID" to R.id.action_pickImageFragment_to_drawOptionFragment)
        )
    }
}
