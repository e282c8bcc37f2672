/*
 * Wraps another InlineAdLoader and forwards every call to it. Before forwarding, load, getView and
 * inflate log the placement id, the wrapped ad and the callbacks to the tree that the subclass
 * supplies. The three-argument getView is the only open member, so a subclass can adjust the
 * listener there before delegating. The one- and two-argument getView overloads pass nulls into
 * that same method, so they also go through the subclass override.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import android.view.View
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.controller.placement.Placement
import timber.log.Timber

abstract class BaseInlineCustomizer(val placement: Placement, val ad: InlineAdLoader) :
    InlineAdLoader {
    /**
     * Each subclass provides this, so the log lines carry that subclass's own tag.
     */
    abstract val log: Timber.Tree

    final override fun unitId(): String {
        return ad.unitId()
    }

    final override fun load(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?
    ) {
        log.d("load: placement=${placement.id}, ad=$ad, listener=$c, adapter=$f")
        ad.load(context, c, f)
    }

    override fun getView(context: Activity, c: InlineImpressionCallback?, f: InlineAdListener?): View {
        log.d("getView: placement=${placement.id}, ad=$ad, listener=$c, adapter=$f")
        return ad.getView(context, c, f)
    }

    final override fun inflate(context: Activity, loadedAd: LoadedResult, f: InlineAdListener?): View? {
        log.d("inflate: placement=${placement.id}, ad=$ad, loadedAd=$loadedAd, adapter=$f")
        return ad.inflate(context, loadedAd, f)
    }

    /**
     * This dispatches virtually, so InlineCustomizer's getView still runs for this shorthand.
     */
    final override fun getView(activity: Activity): View = getView(activity, null, null)

    final override fun getView(activity: Activity, f: InlineAdListener?): View = getView(activity, null, f)

    final override fun network(): Network {
        return ad.network()
    }

    final override fun type(): AdType {
        return ad.type()
    }
}
