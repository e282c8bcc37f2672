/*
 * Follows the same load-then-show flow as the plain interstitial, but for a Meta rewarded
 * interstitial. loadAd wraps the caller's callback in a MetaRewardedInterstitialListener. showAd
 * takes that listener back from the LoadedResult, gives it the fullscreen callbacks and shows the
 * ad. Both methods are final, so a subclass can change only the reported type.
 */
package dev.norletor.haki.ads.adapter.meta

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.facebook.ads.RewardedInterstitialAd
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

open class MetaRewardedInterstitial(unitId: String) : AdMobNetworkBase(unitId, 2), FullscreenAdVariant {

    final override fun loadAd(activity: Activity, callback: (LoadResult) -> Unit) {
        val id = if (HakiSdk.isDebug()) "VID_HD_9_16_39S_APP_INSTALL#$unitId" else unitId
        val rewardedInterstitialAd = RewardedInterstitialAd(activity, id)
        val listener = MetaRewardedInterstitialListener(callback, this, rewardedInterstitialAd)
        rewardedInterstitialAd.loadAd(
            rewardedInterstitialAd.buildLoadAdConfig()
                .withAdListener(listener).build()
        )
    }

    final override fun showAd(activity: Activity, loadedAd: LoadedResult, visitor: FullscreenCallbackGroup) {
        val ad = loadedAd.result
        // Any other result type is skipped silently, so nothing is shown and the given callbacks
        // are never used.
        if (ad is RewardedInterstitialAd) {
            val adListener = loadedAd.listener as MetaRewardedInterstitialListener
            adListener.fullscreenListener = visitor
            ad.show()
        }
    }

    override fun type() = AdType.REWARDED_INTERSTITIAL

}
