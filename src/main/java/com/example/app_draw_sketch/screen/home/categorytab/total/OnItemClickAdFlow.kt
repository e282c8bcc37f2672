/*
 * Runs when a grid image is tapped. It may first offer the rating dialog, then shows an
 * interstitial through the given placement. In the callback passed to showInterstitial, it opens
 * the draw options screen with the tapped model. All three branches end in the same
 * interstitial-then-navigate step. Only an unrated app with enough usage and few earlier home
 * prompts puts the rating dialog in front of that step, through the dialog's onFinished callback.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import t.showInterstitial
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import androidx.lifecycle.lifecycleScope
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.showDialogRating
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.setup.AppPreferences
import wrapper.HiltContextWrapper
import dev.norletor.haki.controller.placement.Placement

class OnItemClickAdFlow (private val position : Int,private val model : ImageModel,private val fragment: TotalFragment,private val placement: Placement) : () ->Unit{
    override fun invoke() {
        // A null isRatedApp is not equal to false, so it takes the else branch, the same as a
        // rated app.
        if (AppPreferences.isRatedApp == false) {
            // Offer the rating dialog first once usage reaches the threshold, while the home prompt count is at most 3
            if (AppPreferences.countTimeUsageDrawSketch!! >= AppPreferences.countTimeUsageDrawSketchToRate!! && AppPreferences.countShowRatingHome!! <= 3) {
                // Counted before the dialog is shown. With the count at 3 the dialog shows and the
                // count becomes 4, so later taps skip it.
                AppPreferences.countShowRatingHome = AppPreferences.countShowRatingHome?.plus(1)
                (fragment.context as HiltContextWrapper?)?.let { context -> showDialogRating(
                    context = context,
                    lifecycleScope = fragment.lifecycleScope,
                    activity = fragment.activity,
                    onFinished = {
                        placement.interstitial().showInterstitial(fragment.requireActivity()) {
                            (fragment.parentFragment as? HomeFragment)?.let {
                                val bundle = bundleOf("IMAGE_NAVIGATE" to model)
                                it.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundle)
                            }
                        }
                    }
                ) }
            } else {
                placement.interstitial().showInterstitial(fragment.requireActivity()) {
                    (fragment.parentFragment as? HomeFragment)?.let {
                        val bundle = bundleOf("IMAGE_NAVIGATE" to model)
                        it.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundle)
                    }
                }
            }
        } else {
            placement.interstitial().showInterstitial(fragment.requireActivity()) {
                (fragment.parentFragment as? HomeFragment)?.let {
                    val bundle = bundleOf("IMAGE_NAVIGATE" to model)
                    it.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundle)
                }
            }
        }
    }
}
