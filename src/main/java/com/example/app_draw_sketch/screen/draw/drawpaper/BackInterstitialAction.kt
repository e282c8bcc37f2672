/*
 * Callback that shows the back interstitial and, once it finishes, pops this screen off the back
 * stack.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import t.showInterstitial
import dev.norletor.haki.HakiSdk

class BackInterstitialAction (private val vm : DrawPaperFragment): () -> Unit{
    override fun invoke() {
        // Skipped when detached, because requireActivity would throw.
        if (vm.isAdded) {
            HakiSdk.getPlacement("scDrawPaper_BACK").interstitial()
                .showInterstitial(
                    vm.requireActivity(),
                    onFinish = { vm.popBackStack() }
                )
        }
    }
}
