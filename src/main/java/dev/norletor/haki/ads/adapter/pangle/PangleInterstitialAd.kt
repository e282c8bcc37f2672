/*
 * Loads and shows a Pangle interstitial ad through the interstitial-unit contract. loadAd sends a
 * fresh PAGInterstitialRequest for unitId and passes the outcome to an InterstitialAdLoadListener
 * holding the caller's callback and this unit. showAd later unwraps that LoadedResult and shows
 * the ad only when it holds a PAGInterstitialAd.
 */
package dev.norletor.haki.ads.adapter.pangle

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit

class PangleInterstitialAd(
    unitId: String,
) : AdMobNetworkBase(unitId, 3),
    InterstitialAdUnit {
    override fun loadAd(
        activity: Activity,
        callback: (LoadResult) -> Unit,
    ) {
        val request = PAGInterstitialRequest()
        PAGInterstitialAd.loadAd(unitId, request, InterstitialAdLoadListener(callback, this))
    }

    override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        (loadedAd.result as? PAGInterstitialAd)?.run {
            // A result of another type, or null, skips this block silently. The visitor's
            // InterstitialAdCallback is attached before show so it is in place before display
            // starts.
            setAdInteractionCallback(InterstitialAdCallback(visitor))
            show(activity)
        }
    }

    override fun type(): AdType {
        return AdType.INTERSTITIAL
    }
}
