/*
 * Loads and shows AdMob rewarded ads. loadAd requests the ad and hands it to
 * AdMobRewardedLoadCallback. showAd routes content, revenue and reward events to the visitor
 * before calling show.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import callbacks.FullScreenCallbackForwarder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.RewardedAdType

open class AdmobRewarded(
    unitId: String,
): AdMobNetworkBase(unitId, 0), RewardedAdType {

    override fun loadAd(activity: Activity, func: (LoadResult) -> Unit) {
        val adRequest = AdRequest.Builder().build()
        // The load callback gets func, this unit, and 0 as a third argument.
        RewardedAd.load(
            activity,
            unitId,
            adRequest,
            AdMobRewardedLoadCallback(func, this, 0)
        )
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup
    ) {
        // Only a RewardedAd is shown, and any other loaded object is skipped.
        when (val ad = loadedAd.ad) {
            is RewardedAd -> {
                ad.fullScreenContentCallback = FullScreenCallbackForwarder(visitor)
                ad.onPaidEventListener = AdRevenueForwarder(visitor)
                // Earned rewards reach the visitor through AdMobRewardListener, which is passed
                // directly to show.
                ad.show(activity, AdMobRewardListener(visitor, 0))
            }
        }
    }

    final override fun type(): AdType {
        return AdType.REWARDED
    }
}
