package dev.norletor.haki.ads.mixin

import android.content.Context
import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.entry.HakiDebugger
import t.showToast

/**
 * Debug callback that toasts load and show errors and opens the fullscreen debug popup on
 * dismissal.
 */
class ErrorToastCallback(private val owner: DebugInterceptor, private val context: Context) :
        FullscreenAdCallback {
    var adUnitId: String? = null

    override fun onLoaded(result: LoadedResult) {
        // Keeps the responding network from the latest load; it is null if networkInfo is missing.
        adUnitId = result.networkInfo?.responseNetwork
    }

    override fun onShowFailed(result: FailedResult) {
        context.showToast("${result.errorCode} - ${result.error}")
    }

    override fun onFailed(error: FailedLoad) {
        context.showToast("${error.errorCode} - ${error.result}")
    }

    override fun onClicked() {
        // no-op
    }

    override fun onDismissed() {
        // Falls back to the ad's network when no load reported one.
        HakiDebugger.showFullscreenPopup(
                owner.placement,
                owner.ad as FullscreenAdController,
                adUnitId ?: owner.ad.network().toString()
        )
    }

    override fun onShowed() {
        // no-op
    }

    override fun onResult(result: Any?) {
        // no-op
    }

    override fun onReward(pair: Any?) {
        // no-op
    }

    override fun onImpression() {
        // no-op
    }
}
