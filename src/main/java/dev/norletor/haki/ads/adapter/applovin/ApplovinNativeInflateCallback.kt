/*
 * Ignores the view it receives. It builds a new MaxNativeAdLoader for the owner's unit id and
 * activity and destroys the held MaxAd through it.
 */
package dev.norletor.haki.ads.adapter.applovin

import android.app.Activity
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class ApplovinNativeInflateCallback(private val owner: ApplovinNativeAd, private val activity: Activity, private val ad: MaxAd) : (View) -> Unit {
    override fun invoke(view: View) {
        val adLoader = MaxNativeAdLoader(owner.unitId, activity)
        adLoader.destroy(ad)
    }
}
