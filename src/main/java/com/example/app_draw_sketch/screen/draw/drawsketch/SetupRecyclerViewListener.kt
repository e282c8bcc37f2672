/*
 * Handles a tap on a sketch image in the list. It builds a tracked ad placement and calls
 * updateCountImage, then either applies the image at once or, for a premium image without a
 * subscription, offers a rewarded ad or the premium screen. Through the ad path, the image is
 * applied only on a successful ad result.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.animealbum.showDialogRewarded
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.SuccessResult
import wrapper.HiltContextWrapper

internal class SetupRecyclerViewListener(
    private val fragment: DrawSketchFragment,
) : (ImageModel) -> Unit {
    override fun invoke(imageModel: ImageModel) {
        val placement =
            HakiSdk.getPlacement("scDrawSketch_Image_CLICK").tracking {
                param("name", "${imageModel.categoryName}_${imageModel.imageName}")
                param("categoryName", "${imageModel.categoryName}")
            }

        // Runs on every tap, before the premium check, whether or not the image is applied.
        fragment.drawSketchVM.updateCountImage(imageModel)

        // Premium images are unlocked with a rewarded ad or through the premium screen.
        if (imageModel.isPremium == true && AppPreferences.isPremiumSubscribed == false) {
            // With no context, as when detached, no dialog is shown.
            fragment.context?.let { context ->
                (context as HiltContextWrapper).showDialogRewarded(
                    onWatchAds = {
                        placement.rewarded().showInterstitial(fragment.requireActivity()) {
                            // LoadFailed and any other result do nothing.
                            when (it) {
                                is LoadFailed -> {}
                                is SuccessResult -> {
                                    fragment.drawSketchVM.updateImage(imageModel, false)
                                    fragment.drawSketchVM.changePremiumState(imageModel)
                                }
                                else -> {}
                            }
                        }
                    },
                    onGetPremium = {
                        fragment.navigate(
                            R.id.action_drawCameraFragment_to_premiumFragment,
                        )
                    },
                )
            }
        } else {
            fragment.drawSketchVM.updateImage(imageModel, false)
        }
    }
}
