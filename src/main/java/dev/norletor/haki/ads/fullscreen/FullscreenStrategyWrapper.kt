package dev.norletor.haki.ads.fullscreen

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.plugin.LogTagDelegate

/**
 * A placement ad whose show paths add a decay callback and the FullscreenVisitorAdd1 visitor to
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
        onAdLifecycleCompleted: (NetworkInfo<*>) -> Unit
    ) {
        // Each show builds a new FullscreenDecayCallback, which reads this wrapper's ad and
        // placement when its events fire.
        super.show(
            activity,
            dismissDialog,
            FullscreenCallbackFactory.create(
                callback,
                arrayOf(FullscreenDecayCallback(this)),
                FullscreenVisitorAdd1
            ),
            delay, onAdLifecycleCompleted
        )
    }

    override fun showAndLoad(
        activity: Activity,
        dismissDialog: Dialog?,
        callback: FullscreenAdCallback?,
        delay: Long?,
        onAdLifecycleCompleted: (NetworkInfo<*>) -> Unit
    ) {
        // Same callback chain as show, so show-and-load also feeds interstitial timing and decay.
        super.showAndLoad(
            activity,
            dismissDialog,
            FullscreenCallbackFactory.create(
                callback,
                arrayOf(FullscreenDecayCallback(this)),
                FullscreenVisitorAdd1
            ),
            delay,
            onAdLifecycleCompleted
        )
    }
}
