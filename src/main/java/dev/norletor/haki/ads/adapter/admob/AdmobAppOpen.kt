/*
 * Loads and shows AdMob app-open ads for a fullscreen unit. loadAd asks the SDK for a portrait
 * app-open ad and reports the result through AdMobAppOpenLoadCallback. showAd then displays that
 * ad, after linking its content and paid events to the visitor.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import callbacks.FullScreenCallbackForwarder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

open class AdmobAppOpen(unitId: String): AdMobNetworkBase(unitId, 0),
    FullscreenAd {

    final override fun loadAd(
        activity: Activity,
        func: (LoadResult) -> Unit
    ) {
        val adRequest = AdRequest.Builder().build()

        // Only portrait orientation is requested.
        AppOpenAd.load(
            activity,
            unitId,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            AdMobAppOpenLoadCallback(func, this)
        )
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup
    ) {
        // A loaded result that isn't an AppOpenAd is ignored, and nothing is shown.
        when (val ad = loadedAd.ad) {
            is AppOpenAd -> {
                // Both callbacks are set before show, so every event from this showing reaches the
                // visitor.
                ad.fullScreenContentCallback = FullScreenCallbackForwarder(visitor)
                ad.onPaidEventListener = AdRevenueForwarder(visitor)
                ad.show(activity)
            }
        }
    }

    final override fun type(): AdType {
        return AdType.APP_OPEN
    }
}
