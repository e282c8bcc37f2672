/*
 * Handles two kinds of click on the image list screen, chosen by the type given at construction.
 * Type 0 shows the back-button interstitial and hands it a PopBackCallback for the fragment. Any
 * other type records the view-mode tap with both trackers and moves the fragment to the next view
 * mode.
 */
package com.example.app_draw_sketch.screen.listimage

import android.view.View
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import t.showInterstitial

class ListImageClickListener(
    private val fragment: ListImageFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: back with an interstitial, otherwise switch the view mode
        when (type) {
            0 -> {
                val adInter = HakiSdk.getPlacement("scListImage_BACK").interstitial()
                val activity = fragment.requireActivity()
                adInter.showInterstitial(activity, PopBackCallback(fragment))
            }

            else -> {
                HakiSdk.getPlacement("scListImage_ViewMode_CLICK")
                    .tracking(
                        ViewModeTrackingBlock(
                            fragment
                        )
                    )
                Analytics.logEvent("scListImage_ViewMode_CLICK")
                // A null mode makes the view model step to the next mode, and applyViewMode runs
                // afterwards so the fragment sees the updated value.
                fragment.getViewModel().setViewMode(null)
                fragment.applyViewMode()
            }
        }

    }
}
