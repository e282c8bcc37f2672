/*
 * Base for fullscreen controllers bound to a Placement. show, lazyShow and load log the placement
 * id through the subclass's log tree, then pass every argument unchanged to the wrapped ad.
 * network, type and unitId are read from the wrapped ad. Subclasses such as FullscreenLocker
 * override show and lazyShow, add their checks and then call super.
 */
package dev.norletor.haki.ads.fullscreen

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.controller.placement.Placement
import timber.log.Timber

abstract class PlacementAd(val placement: Placement, val ad: FullscreenAdController) : FullscreenAdController {

    /**
     * Each subclass supplies its own tree; it is read only inside methods, never during
     * construction.
     */
    abstract val log: Timber.Tree

    override fun show(
        activity: Activity,
        dialog: Dialog?,
        listener: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        log.d("show: placement=${placement.id}, ad=$ad, dialog=$dialog, listener=$listener, timeout=$timeout, onLifecycleCompleted=$onLifecycleCompleted")
        ad.show(activity, dialog, listener, timeout, onLifecycleCompleted)
    }

    override fun load(activity: Activity, onCompleted: ((AdResult) -> Unit)?) {
        log.d("load: placement=${placement.id}, ad=$ad, onCompleted=$onCompleted")
        ad.load(activity, onCompleted)
    }

    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        listener: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        log.d("lazyShow: placement=${placement.id}, ad=$ad, dialog=$dialog, listener=$listener, timeout=$timeout, onLifecycleCompleted=$onLifecycleCompleted")
        ad.lazyShow(activity, dialog, listener, timeout, onLifecycleCompleted)
    }

    override fun network(): Network = ad.network()

    /**
     * Because type() forwards, FullscreenStrategy.apply sees the wrapped ad's type even through
     * this wrapper.
     */
    override fun type(): AdType = ad.type()

    override fun unitId(): String = ad.unitId()
}
