/*
 * Loads and shows an AppLovin MAX app-open ad, and each loadAd call creates a new MaxAppOpenAd.
 * The load listener holds the caller's callback, this adapter and the ad itself. showAd replaces
 * that listener with one built on the visitor and adds revenue forwarding before it shows the ad.
 */
package dev.norletor.haki.ads.adapter.applovin

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

class ApplovinAppOpen(unitId: String) : AdMobNetworkBase(unitId, 1), FullscreenAd {
    override fun loadAd(activity: Activity, callback: (LoadResult) -> Unit) {
        val ad = MaxAppOpenAd(unitId, activity)
        val listener = AppLovinAdListener(callback, this, ad, 0)
        ad.setListener(listener)
        ad.loadAd()
    }

    override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        // A result that is not a MaxAppOpenAd makes showAd return without showing anything.
        val ad = (loadedAd.result as? MaxAppOpenAd)?: return
        ad.setListener(RewardedAdListener(visitor))
        ad.setRevenueListener(AdRevenueForwarder(visitor))
        ad.showAd()
    }

    override fun type(): AdType = AdType.APP_OPEN
}
