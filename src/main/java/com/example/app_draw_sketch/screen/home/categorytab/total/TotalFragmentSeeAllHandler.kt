/*
 * Handles a see-all tap on an album: tracks it with the album's details, shows an interstitial ad
 * and passes naviteSeeAll for the album as the step to run after it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dev.norletor.haki.HakiSdk
import t.showInterstitial

class TotalFragmentSeeAllHandler(
    private val fragment: TotalFragment,
) : Function1<AlbumWithImages, Unit> {

    override fun invoke(images: AlbumWithImages) {
        run {
            with(fragment) {
                HakiSdk.getPlacement("scHome_SeeAll_CLICK")
                        .tracking(TotalFragmentSeeAllTracking(images))
                        .interstitial().showInterstitial(
                    requireActivity(),
                    { naviteSeeAll(this@with, images) }
                )
            }
        }
    }

}
