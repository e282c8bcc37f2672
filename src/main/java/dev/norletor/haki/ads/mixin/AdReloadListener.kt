/*
 * Listens for two ad events for an AdPreloader: a fullscreen dismissal and an inline view becoming
 * ready. On either one it asks AdPreloader.shouldReload and, if allowed, starts a new load of the
 * preloader's ad. Every other callback does nothing.
 */
package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.view.View
import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import java.lang.ref.WeakReference

class AdReloadListener(
    private val preloader: AdPreloader,
    activity: Activity
) : FullscreenAdCallback,
    InlineImpressionCallback {

    /**
     * Holding the activity weakly means the listener does not keep it alive. Once the activity is
     * collected, both reload paths return without loading.
     */
    private val activityRef = WeakReference(activity)
    override fun onLoaded(result: LoadedResult) {
        // no-op
    }

    override fun onShowFailed(result: FailedResult) {
        // no-op
    }

    override fun onFailed(error: FailedLoad) {
        // no-op
    }

    override fun onClicked() {
        // no-op
    }

    /**
     * A fullscreen reload casts the preloader's ad to FullscreenAd, so this path needs a
     * fullscreen placement.
     */
    override fun onDismissed() {
        val activity = activityRef.get() ?: return
        if (AdPreloader.shouldReload(preloader, preloader.placement)) {
            preloader.log.d("reload placement ${preloader.placement} with ad: ${preloader.ad}")
            (preloader.ad as FullscreenAd).load(activity, null)
        }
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

    /**
     * An inline reload casts the ad to InlineAd and runs each time a view is reported ready.
     */
    override fun onViewReady(view: View) {
        val activity = activityRef.get() ?: return
        if (AdPreloader.shouldReload(preloader, preloader.placement)) {
            preloader.log.d("reload placement ${preloader.placement} with ad: ${preloader.ad}")
            (preloader.ad as InlineAd).load(activity, null, null)
        }
    }
}
