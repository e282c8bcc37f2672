/*
 * Loads and shows a Meta Audience Network interstitial. loadAd creates the InterstitialAd and a
 * MetaInterstitialListener that receives the caller's callback. showAd later expects the
 * LoadedResult to carry that same listener, hands it the fullscreen callbacks and then shows the
 * ad.
 */
package dev.norletor.haki.ads.adapter.meta

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.facebook.ads.InterstitialAd
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit

class MetaInterstitial(unitId: String) : AdMobNetworkBase(unitId, 2), InterstitialAdUnit {

    override fun loadAd(activity: Activity, callback: (LoadResult) -> Unit) {
        val id = if (HakiSdk.isDebug()) "VID_HD_9_16_39S_APP_INSTALL#$unitId" else unitId
        val interstitialAd = InterstitialAd(activity, id)
        val astient = MetaInterstitialListener(callback, this, interstitialAd)
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
            .withAdListener(astient).build())
    }

    override fun showAd(activity: Activity, loadedAd: LoadedResult, visitor: FullscreenCallbackGroup) {
        val ad = loadedAd.result
        if (ad is InterstitialAd) {
            // The cast assumes the result came from loadAd above, and the callbacks are set before
            // show() so display events can reach them.
            val meta = loadedAd.listener as MetaInterstitialListener
            meta.fullscreenListener = visitor
            ad.show()
        }
    }

    override fun type() = AdType.INTERSTITIAL
}
