/*
 * Loads and shows an AppLovin MAX interstitial, and each loadAd call creates a new
 * MaxInterstitialAd. The load listener holds the caller's callback, this adapter and the ad.
 * showAd replaces that listener with one on the visitor, adds revenue forwarding and then shows
 * the ad.
 */
package dev.norletor.haki.ads.adapter.applovin

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit

class ApplovinInterstitial(unitId: String) : AdMobNetworkBase(unitId, 1), InterstitialAdUnit {
    override fun loadAd(activity: Activity, callback: (LoadResult) -> Unit) {
        val ad = MaxInterstitialAd(unitId, activity)
        val listener = AppLovinAdListener(callback, this, ad, 1)
        ad.setListener(listener)
        ad.loadAd()
    }

    override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        // Any result that is not a MaxInterstitialAd ends showAd with nothing shown and no visitor
        // event.
        val ad = (loadedAd.result as? MaxInterstitialAd)?: return
        ad.setListener(RewardedAdListener(visitor))
        ad.setRevenueListener(AdRevenueForwarder(visitor))
        ad.showAd()
    }

    override fun type(): AdType = AdType.INTERSTITIAL
}
