/*
 * Loads and shows a Pangle rewarded ad through the rewarded-ad contract. loadAd sends a fresh
 * PAGRewardedRequest for unitId and passes the outcome to a RewardedAdLoadListener holding the
 * callback and this unit. showAd unwraps the LoadedResult, attaches a RewardedAdCallback for the
 * visitor and shows the ad, but only when a PAGRewardedAd was loaded.
 */
package dev.norletor.haki.ads.adapter.pangle

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest

import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.fullscreen.RewardedAdType

open class PangleRewardedAd(
    unitId: String,
) : AdMobNetworkBase(unitId, 3),
    RewardedAdType {
    /**
     * Load and show are final, so a subclass of this open class can change only type().
     */
    final override fun loadAd(
        activity: Activity,
        callback: (LoadResult) -> Unit,
    ) {
        val request = PAGRewardedRequest()
        PAGRewardedAd.loadAd(unitId, request, RewardedAdLoadListener(callback, this))
    }

    final override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        (loadedAd.result as? PAGRewardedAd)?.run {
            // Any other result type, or null, skips display without notice.
            setAdInteractionCallback(RewardedAdCallback(visitor))
            show(activity)
        }
    }

    override fun type(): AdType {
        return AdType.REWARDED
    }
}
