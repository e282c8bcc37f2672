/*
 * Loads and shows a Pangle app-open ad through the shared fullscreen-ad contract. loadAd sends a
 * fresh PAGAppOpenRequest for unitId and passes the outcome to an AppOpenAdLoadListener built from
 * the caller's callback and this unit. showAd acts only on a LoadedResult whose result is a
 * PAGAppOpenAd, so a load must succeed first.
 */
package dev.norletor.haki.ads.adapter.pangle

import dev.norletor.haki.ads.base.LoadResult
import android.app.Activity

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest

import dev.norletor.haki.ads.adapter.admob.AdMobNetworkBase
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

class PangleAppOpenAd(
    unitId: String,
) : AdMobNetworkBase(unitId, 3),
    FullscreenAd {
    override fun loadAd(
        activity: Activity,
        callback: (LoadResult) -> Unit,
    ) {
        val request = PAGAppOpenRequest()
        PAGAppOpenAd.loadAd(unitId, request, AppOpenAdLoadListener(callback, this))
    }

    override fun showAd(
        activity: Activity,
        loadedAd: LoadedResult,
        visitor: FullscreenCallbackGroup,
    ) {
        (loadedAd.result as? PAGAppOpenAd)?.run {
            // If the result is any other type or is null, the safe cast skips this block and
            // nothing is shown. The callback is attached before show so the visitor is wired
            // before display starts.
            setAdInteractionCallback(AppOpenAdCallback(visitor))
            show(activity)
        }
    }

    override fun type(): AdType {
        return AdType.APP_OPEN
    }
}
