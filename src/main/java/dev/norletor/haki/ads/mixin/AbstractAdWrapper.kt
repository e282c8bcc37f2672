/*
 * Passes every ad call for one placement to the wrapped AdUnit, logging the call with the
 * placement id first. Inline calls (getView, load with an impression callback, inflate) cast the
 * unit to InlineAdLoader. Fullscreen calls (show, lazyShow, load with a completion) cast it to
 * FullscreenAdController. The unit must therefore implement the interface of whichever call is
 * made, or the cast throws ClassCastException. Subclasses must supply the log tree, and of the ad
 * operations only the three-argument getView, show and lazyShow are open to them; the rest are
 * final.
 */
package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.app.Dialog
import android.view.View
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.AdUnit
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdLoader
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.ads.base.AdResult
import timber.log.Timber

/**
 * AbstractAdWrapper - Base class for the mixin pattern
 * Provides delegation to wrapped AdUnit implementation
 *
 * Follows the Decorator pattern so subclasses can add behavior (tracking, debug, etc.)
 * around the wrapped ad
 */
abstract class AbstractAdWrapper(
    val placement: Placement,
    val ad: AdUnit,
) : FullscreenAd,
    InlineAd {
    /**
     * Tree used by every delegation log line in this class; each subclass provides it.
     */
    abstract val log: Timber.Tree

    /**
     * Both shorter overloads pass null for the missing callbacks and call the open three-argument
     * getView, so overriding that one method intercepts every getView call.
     */
    final override fun getView(activity: Activity): View {
        return getView(activity, c = null, f = null)
    }

    final override fun getView(
        activity: Activity,
        f: InlineAdListener?,
    ): View {
        return getView(activity, c = null, f)
    }

    /**
     * Open for subclasses to decorate; throws ClassCastException when the wrapped unit is not an
     * InlineAdLoader.
     */
    override fun getView(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?,
    ): View {
        log.d("getView: placement=${placement.id}, ad=$ad, listener=$c, adapter=$f")
        return (ad as InlineAdLoader).getView(context, c, f)
    }

    /**
     * Open for subclasses; like lazyShow and load with onCompleted, it needs the unit to be a
     * FullscreenAdController.
     */
    override fun show(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        log.d(
            "show: placement=${placement.id}, ad=$ad, dialog=$dialog, listener=$l, timeout=$timeout, onLifecycleCompleted=$onLifecycleCompleted",
        )
        (ad as FullscreenAdController).show(activity, dialog, l, timeout, onLifecycleCompleted)
    }

    /**
     * Final, so subclasses cannot decorate inline loading; both callbacks reach the loader exactly
     * as given, null included.
     */
    final override fun load(
        context: Activity,
        l: InlineImpressionCallback?,
        f: InlineAdListener?,
    ) {
        log.d("load: placement=${placement.id}, ad=$ad, listener=$l, adapter=$f")
        (ad as InlineAdLoader).load(context, l, f)
    }

    final override fun load(
        activity: Activity,
        onCompleted: ((AdResult) -> Unit)?,
    ) {
        log.d("load: placement=${placement.id}, ad=$ad, onCompleted=$onCompleted")
        (ad as FullscreenAdController).load(activity, onCompleted)
    }

    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        log.d(
            "lazyShow: placement=${placement.id}, ad=$ad, dialog=$dialog, listener=$l, timeout=$timeout, onLifecycleCompleted=$onLifecycleCompleted",
        )
        (ad as FullscreenAdController).lazyShow(
            activity,
            dialog,
            l,
            timeout,
            onLifecycleCompleted,
        )
    }

    final override fun inflate(
        context: Activity,
        loadedAd: LoadedResult,
        adapter: InlineAdListener?,
    ): View {
        log.d("inflate: placement=${placement.id}, ad=$ad, loadedAd=$loadedAd, adapter=$adapter")
        return (ad as InlineAdLoader).inflate(context, loadedAd, adapter)
    }

    /**
     * The identity queries are final and read straight from the wrapped unit, so a subclass cannot
     * change the network, type or unit id an ad reports.
     */
    final override fun network(): Network {
        return ad.network()
    }

    final override fun type(): AdType {
        return ad.type()
    }

    final override fun unitId(): String {
        return ad.unitId()
    }
}
