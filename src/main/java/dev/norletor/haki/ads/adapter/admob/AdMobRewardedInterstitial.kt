/*
 * Loads an AdMob rewarded interstitial and later shows it, sending its display, revenue and reward
 * events to a FullscreenCallbackGroup. loadAd gives the SDK a load callback that holds the
 * caller's callback and this adapter. showAd expects the LoadedResult built from that path to hold
 * a RewardedInterstitialAd.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import callbacks.FullScreenCallbackForwarder

open class AdMobRewardedInterstitial(unitId: String) : AdMobNetworkBase(unitId, 0),
    FullscreenAdVariant {
    override fun loadAd(
        activity: Activity,
        callback: (LoadResult) -> Unit,
    ) {
        val request = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            activity,
            unitId,
            request,
            AdMobRewardedInterstitialLoadCallback(callback, this@AdMobRewardedInterstitial, 0),
        )
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        // If the result holds any other type, showAd returns silently, with nothing shown and no
        // visitor event.
        val ad = (loadedAd.result as? RewardedInterstitialAd) ?: return
        // Both listeners are attached before show so that events from this showing reach the
        // visitor.
        ad.fullScreenContentCallback = FullScreenCallbackForwarder(visitor)
        ad.onPaidEventListener = AdRevenueForwarder(visitor)
        ad.show(
            activity,
            AdMobRewardListener(visitor, 1),
        )
    }

    final override fun type(): AdType = AdType.REWARDED_INTERSTITIAL
}
