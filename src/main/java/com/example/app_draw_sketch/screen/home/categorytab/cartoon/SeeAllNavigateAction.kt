/*
 * A callback that takes an ad result and ignores it. It logs a category click event named after
 * the fragment's category, then sends the parent HomeFragment to the image list with the album.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.screen.home.HomeFragment
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import dev.norletor.haki.ads.base.AdResult

private class SeeAllNavigateAction(
    private val fragment: CartoonFragment,
    private val images: AlbumWithImages
) : (AdResult) -> Unit {
    /**
     * The event is logged first, so it is recorded even when the parent is not a HomeFragment and
     * no navigation happens.
     */
    override fun invoke(result: AdResult) {
        Analytics.logEvent("scHome_${fragment.getCategoryName()}_Category_CLICK")
        (fragment.parentFragment as? HomeFragment)?.navigate(
            R.id.action_homeFragment_to_listImageFragment,
            bundleOf(
                "IMAGE_NAVIGATE" to images
                    )
                )
            }
        }
