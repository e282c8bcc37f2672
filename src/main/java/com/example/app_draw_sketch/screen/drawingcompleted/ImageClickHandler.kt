package com.example.app_draw_sketch.screen.drawingcompleted

import t.showInterstitial
import com.example.app_draw_sketch.data.model.ImageModel
import dev.norletor.haki.HakiSdk

/**
 * Handle image item click by showing the completion interstitial and navigating afterward.
 */
class ImageClickHandler(private val receiver: DrawingCompletedFragment?) : (ImageModel) -> Unit {
    /**
     * receiver must be non-null and attached to an activity, else !! or requireActivity throws and
     * no navigation follows.
     */
    override fun invoke(p1: ImageModel) = HakiSdk.getPlacement("scCompleted_Image_CLICK").interstitial().showInterstitial(
        receiver!!.requireActivity(),
        ImageNavigateCallback(receiver, p1)
    )
}
