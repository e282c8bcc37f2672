/*
 * Back handler that shows the placement's interstitial in the fragment's activity and gives
 * showInterstitial a callback that logs the back event and pops the back stack.
 */
package com.example.app_draw_sketch.screen.draw.success

import dev.norletor.haki.controller.placement.Placement
import app.tracking.Analytics
import t.showInterstitial

class BackInterstitialAction(
    private val fragment: SuccessFragment,
    private val placement: Placement
) : () -> Unit {
    override fun invoke() {
        // With no attached activity nothing runs at all: no ad, no log and no pop.
        fragment.activity?.let {
            placement.interstitial().let { ad ->
                ad.showInterstitial(
                    it
                ) {
                    Analytics.logEvent("scSuccess_BACK")
                    fragment.popBackStack()
                }
            }
        }
    }

}
