/*
 * Pairs a placement with its FullscreenAdController and routes both show and lazyShow to
 * PlacementAd. Each path swaps the caller's callback for a combined one from
 * FullscreenCallbackFactory. The decay callback reads ad and placement back from this wrapper, so
 * timing and decay land on this placement.
 */
package dev.norletor.haki.ads.fullscreen

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.plugin.LogTagDelegate

/**
 * A placement ad whose show paths add a decay callback (and the no-op visitor) to
 * the caller's callback.
 */
class FullscreenStrategyWrapper(placement: Placement, ad: FullscreenAdController) :
    PlacementAd(placement, ad) {
    override val log by LogTagDelegate("FullscreenStrategyWrapper")

    override fun show(
        activity: Activity,
        dismissDialog: Dialog?,
        callback: FullscreenAdCallback?,
        delay: Long?,
        onAdLifecycleCompleted: (AdResult) -> Unit
    ) {
        // A new FullscreenDecayCallback is built on each call. The caller's callback may be null
        // and is still handed to the factory.
        super.show(
            activity,
            dismissDialog,
            FullscreenCallbackFactory.create(
                callback,
                arrayOf(FullscreenDecayCallback(this)),
                NoOpVisitor
            ),
            delay, onAdLifecycleCompleted
        )
    }

    override fun lazyShow(
        activity: Activity,
        dismissDialog: Dialog?,
        callback: FullscreenAdCallback?,
        delay: Long?,
        onAdLifecycleCompleted: (AdResult) -> Unit
    ) {
        super.lazyShow(
            activity,
            dismissDialog,
            FullscreenCallbackFactory.create(
                callback,
                arrayOf(FullscreenDecayCallback(this)),
                NoOpVisitor
            ),
            delay,
            onAdLifecycleCompleted
        )
    }
}
