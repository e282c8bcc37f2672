/*
 * Handles clicks on the explore screen, choosing behaviour by the type fixed at construction. Type
 * 0 shows the back interstitial, and in its completion callback clears the fragment's isShowInter
 * flag and navigates up. Any other type records the view-mode click with both HakiSdk tracking and
 * Analytics, then swaps the view model's mode between the two staggered layouts.
 */
package com.example.app_draw_sketch.screen.explore

import app.tracking.Analytics
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.app_draw_sketch.screen.listimage.ViewMode
import dev.norletor.haki.HakiSdk
import t.showInterstitial

class ExploreClickListener(
    private val fragment: ExploreFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 is special, so every other value, not just one, reaches the view-mode branch.
        when (type) {
            0 -> {
                val interstitial = HakiSdk.getPlacement("scExplore_BACK").interstitial()
                val activity: FragmentActivity = fragment.requireActivity()
                // Navigation sits inside the callback, so the fragment leaves only once
                // showInterstitial invokes it, with isShowInter reset first.
                interstitial.showInterstitial(activity) {
                    fragment.isShowInter = false
                    fragment.navigateUp()
                }
            }

            else -> {
                HakiSdk.getPlacement("scExplore_ViewMode_CLICK").tracking()
                Analytics.logEvent("scExplore_ViewMode_CLICK")
                val mutableViewModeValue = fragment.getViewModel().mutableViewMode
                // Toggle between the two staggered layouts
                when (mutableViewModeValue.value) {
                    ViewMode.STAGGERED_3 ->
                        mutableViewModeValue.value = ViewMode.STAGGERED_2

                    ViewMode.STAGGERED_2 ->
                        mutableViewModeValue.value = ViewMode.STAGGERED_3

                    else -> {}
                }

            }
        }
    }
}
