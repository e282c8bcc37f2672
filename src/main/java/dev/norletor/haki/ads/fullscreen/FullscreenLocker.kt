/*
 * A placement ad that refuses to start while FullscreenAdState.adLock is set. In that case it
 * reports LoadFailed with OTHER_AD_SHOWING through onLifecycleCompleted and returns without
 * touching the wrapped ad. Otherwise it hands off to PlacementAd, but with the caller's listener
 * replaced by one from FullscreenCallbackFactory, built from that listener, an
 * EmptyFullscreenCallback and NoOpVisitor. This class only reads the lock.
 */
package dev.norletor.haki.ads.fullscreen

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.ErrorCode
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.mixin.AbstractAdWrapper
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.plugin.LogTagDelegate

class FullscreenLocker(placement: Placement, ad: AbstractAdWrapper) : PlacementAd(placement, ad) {

    override val log by LogTagDelegate("FullscreenLocker")

    override fun show(
        activity: Activity,
        dialog: Dialog?,
        listener: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        // Refuse while another fullscreen ad is on screen
        if (FullscreenAdState.adLock.get()) {
            onLifecycleCompleted(LoadFailed(ErrorCode.OTHER_AD_SHOWING, "Ad Showed Already!"))
            return
        }
        // The listener passed to super is the combined one from the factory, not the caller's own
        // listener.
        super.show(activity, dialog, FullscreenCallbackFactory.create(listener, arrayOf(EmptyFullscreenCallback()), NoOpVisitor), timeout, onLifecycleCompleted)
    }

    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        listener: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        // lazyShow uses the same lock check and the same error result as show.
        if (FullscreenAdState.adLock.get()) {
            onLifecycleCompleted(LoadFailed(ErrorCode.OTHER_AD_SHOWING, "Ad Showed Already!"))
            return
        }
        super.lazyShow(activity, dialog, FullscreenCallbackFactory.create(listener, arrayOf(EmptyFullscreenCallback()), NoOpVisitor), timeout, onLifecycleCompleted)
    }
}
