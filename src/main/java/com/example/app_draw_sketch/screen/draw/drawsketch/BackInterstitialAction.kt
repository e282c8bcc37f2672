/*
 * Shows the interstitial for the back placement from the fragment's activity and passes it a
 * callback that pops the fragment's back stack; nothing happens once the fragment is no longer
 * added.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import dev.norletor.haki.HakiSdk

class BackInterstitialAction(private val fragment: DrawSketchFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            val controller = HakiSdk.getPlacement("scDrawSketch_BACK").interstitial()
            controller.showInterstitial(
                fragment.requireActivity(),
                { fragment.popBackStack() }
            )
        }
    }
}
