/*
 * Loads and shows AdMob interstitials. loadAd requests an ad with a default request and passes the
 * result through AdMobInterstitialLoadCallback. showAd displays the ad after routing its content
 * and revenue events to the visitor.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import callbacks.FullScreenCallbackForwarder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit

open class AdmobInterstitial(unitId: String) : AdMobNetworkBase(unitId, 0), InterstitialAdUnit {

    override fun loadAd(activity: Activity, func: (LoadResult) -> Unit) {
        val adRequest = AdRequest.Builder().build()
        // The unit id comes from the base class, and the load callback gets both func and this
        // unit.
        InterstitialAd.load(
            activity,
            unitId,
            adRequest,
            AdMobInterstitialLoadCallback(func, this)
        )
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup
    ) {
        // Only an InterstitialAd is shown. Any other loaded object is skipped without an error.
        when (val ad = loadedAd.ad) {
            is InterstitialAd -> {
                // Callbacks must be set before show so that events fired during showing are
                // forwarded.
                ad.fullScreenContentCallback = FullScreenCallbackForwarder(visitor)
                ad.onPaidEventListener = AdRevenueForwarder(visitor)
                ad.show(activity)
            }
        }
    }

    final override fun type(): AdType {
        return AdType.INTERSTITIAL
    }
}
