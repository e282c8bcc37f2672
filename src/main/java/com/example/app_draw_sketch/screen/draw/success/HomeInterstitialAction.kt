/*
 * Home handler that shows the placement's interstitial and gives showInterstitial a callback that
 * logs the home click and navigates to the home screen.
 */
package com.example.app_draw_sketch.screen.draw.success

import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import dev.norletor.haki.controller.placement.Placement
import app.tracking.Analytics
import t.showInterstitial

class HomeInterstitialAction(
    private val fragment: SuccessFragment,
    private val placement: Placement
) : () -> Unit {
    override fun invoke() {
        placement.interstitial().let {
            // requireActivity throws IllegalStateException when the fragment is detached, unlike
            // the null check used in BackInterstitialAction.
            it.showInterstitial(
                fragment.requireActivity()
            ) {
                Analytics.logEvent("scSuccess_AppBar_Home_CLICK")
                fragment.navigate(R.id.action_successFragment_to_homeFragment)
            }
        }
    }
}
