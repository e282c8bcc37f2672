package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.screen.home.HomeFragment
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.ads.base.AdResult
import t.showInterstitial

/**
 * Run when the interstitial closes, whatever its result: HomeFragment opens navigateId with the
 * image under "IMAGE_NAVIGATE".
 */
internal fun interstitialAction(fragment: TotalFragment, navigateId: Int, model: ImageModel): (AdResult) -> Unit = {
    (fragment.parentFragment as? HomeFragment)?.navigate(navigateId, bundleOf("IMAGE_NAVIGATE" to model))
}

/**
 * Run when the rating dialog closes: the placement's interstitial, then the navigation.
 */
internal fun ratingAction(navigateId: Int, model: ImageModel, fragment: TotalFragment, placement: Placement): () -> Unit = {
    placement.interstitial().showInterstitial(fragment.requireActivity(), interstitialAction(fragment, navigateId, model))
}

/**
 * Run once the camera permission is granted; it goes on as after the rating dialog.
 */
internal fun navigateAfterPermission(navigateId: Int, model: ImageModel, fragment: TotalFragment, placement: Placement) =
    ratingAction(navigateId, model, fragment, placement)

internal fun naviteSeeAll(fragment: TotalFragment, images: AlbumWithImages) {
    (fragment.parentFragment as? HomeFragment)?.navigate(R.id.action_homeFragment_to_listImageFragment, bundleOf("IMAGE_NAVIGATE" to images))
}
