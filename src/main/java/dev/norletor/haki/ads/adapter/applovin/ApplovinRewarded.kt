/*
 * Loads and shows an AppLovin MAX rewarded ad. loadAd gets the ad through
 * MaxRewardedAd.getInstance and registers RewardedLoadListener with the caller's callback, this
 * adapter and the ad. showAd swaps in a listener on the visitor plus revenue forwarding, then
 * shows the ad. Both methods are final, so subclasses cannot change this path.
 */
package dev.norletor.haki.ads.adapter.applovin

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.RewardedAdType

open class ApplovinRewarded(unitId: String) : AdMobNetworkBase(unitId, 1), RewardedAdType {
    final override fun loadAd(activity: Activity, callback: (LoadResult) -> Unit) {
        val ad = MaxRewardedAd.getInstance(unitId, activity)
        val listener = RewardedLoadListener(callback, this, ad)
        ad.setListener(listener)
        ad.loadAd()
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        // A result of any other type ends showAd without showing anything.
        val ad = (loadedAd.result as? MaxRewardedAd) ?: return
        ad.setListener(RewardedAdListener(visitor))
        ad.setRevenueListener(AdRevenueForwarder(visitor))
        ad.showAd()
    }

    override fun type(): AdType = AdType.REWARDED
}
