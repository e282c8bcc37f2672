/*
 * Handles a tap on an image: it tracks the click, bumps a click counter and picks the target
 * screen from a feature flag in AppPreferences. Then one route runs: a camera permission request,
 * a rating dialog or an interstitial ad, each given an action built from the target and the image.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.lifecycleScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.permission.CameraPermission
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import wrapper.HiltContextWrapper
import analytics.CrashReporter
import com.example.app_draw_sketch.extension.showDialogRating
import t.showInterstitial

class TotalFragmentItemClickHandler(
    private val fragment: TotalFragment,
) : Function1<ImageModel, Unit> {
    override fun invoke(model: ImageModel) {
        run {
            try {
                // Tracking: click image
                val clickImageAction =
                    HakiSdk.getPlacement("scHome_Image_CLICK", false).apply {
                        // Kept as clickImageAction so the later permission, rating or interstitial
                        // step reuses this tracked placement.
                        tracking(OnItemClickTracking(model))
                    }
                Analytics.logEvent("scHome_Image_CLICK")
                // Increase count click image
                val appPref = AppPreferences
                // A null count stays null, since plus runs only on a non-null value.
                appPref.timeClickImage = appPref.timeClickImage?.plus(1)

                // A true flag targets the camera drawing screen; false or null targets the drawing
                // option screen.
                val navigateId = if (appPref.isFeatDirectlyGoToDrawEnable == true) {
                    R.id.action_homeFragment_to_drawCameraFragment
                } else {
                    R.id.action_homeFragment_to_drawOptionFragment
                }
                // Only this path asks for camera permission; if requirePermission returns true
                // nothing else runs here, leaving the rest to the navigateAfterPermission action.
                if (appPref.isFeatDirectlyGoToDrawEnable == true) {
                    // Check camera permission
                    if (fragment.requirePermission(
                            listOf(CameraPermission()),
                            action = navigateAfterPermission(navigateId, model, fragment, clickImageAction)
                        )
                    ) {
                    } else if (appPref.isRatedApp == false
                        && appPref.countTimeUsageDrawSketch!! >= appPref.countTimeUsageDrawSketchToRate!!
                        && appPref.countShowRatingHome!! <= 3
                    ) {
                        // Rating shows while the app is unrated, usage has reached its threshold
                        // and the shown count is at most 3; a count of 3 passes and becomes 4,
                        // which stops further prompts. A null count throws into the catch.
                        appPref.countShowRatingHome = appPref.countShowRatingHome?.plus(1)
                        // With a detached fragment the context is null and nothing happens; a
                        // context that is not a HiltContextWrapper throws into the catch.
                        fragment.context?.let {
                            showDialogRating(
                                it as HiltContextWrapper,
                                fragment.lifecycleScope,
                                fragment.activity,
                                ratingAction(navigateId, model, fragment, clickImageAction)
                            )
                        }
                    } else {
                        // Fallback route: the interstitial runs with interstitialAction, built
                        // from the target and image, as its follow-up.
                        clickImageAction.interstitial().showInterstitial(
                            fragment.requireActivity(),
                            interstitialAction(fragment, navigateId, model)
                        )
                    }
                } else {
                    // No permission is asked here; the same rating-or-interstitial choice as above
                    // follows.
                    if (appPref.isRatedApp == false
                        && appPref.countTimeUsageDrawSketch!! >= appPref.countTimeUsageDrawSketchToRate!!
                        && appPref.countShowRatingHome!! <= 3
                    ) {
                        appPref.countShowRatingHome = appPref.countShowRatingHome?.plus(1)
                        fragment.context?.let {
                            showDialogRating(
                                it as HiltContextWrapper,
                                fragment.lifecycleScope,
                                fragment.activity,
                                ratingAction(navigateId, model, fragment, clickImageAction)
                            )
                        }
                    } else {
                        clickImageAction.interstitial().showInterstitial(
                            fragment.requireActivity(),
                            interstitialAction(fragment, navigateId, model)
                        )
                    }
                }
            } catch (ex: Exception) {
                // Exceptions are reported and printed, not rethrown.
                CrashReporter.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }
    }
}
