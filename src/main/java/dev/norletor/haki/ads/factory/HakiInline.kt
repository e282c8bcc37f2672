/*
 * Wraps a primary and a fallback inline loader, sending each request to the primary. When
 * factoryUsingFallback() is on, getView gives the primary an InlineViewAttacher in place of the
 * caller's adapter; the attacher is built from that adapter, this wrapper, the activity and the
 * impression listener. inflate and load pass through with no fallback wiring. The two short
 * getView overloads are final and go through the three-argument version, so they get the same
 * wiring.
 */
package dev.norletor.haki.ads.factory

import android.app.Activity
import android.view.View
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdLoader
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.plugin.LogTagDelegate

abstract class HakiInline(
    unit: InlineAdLoader,
    fallback: InlineAdLoader
) : FallbackAdUnit<InlineAdLoader>(unit, fallback), InlineAdLoader {

    val log by LogTagDelegate("HakiInline")

    override fun getView(context: Activity, listener: InlineImpressionCallback?, adapter: InlineAdListener?): View {
        log.d("getView: unit={$unit}, fallback={$fallback}, context=$context, listener=$listener, adapter=$adapter")
        // A new attacher is built on each call, and only while the preference is on; otherwise the
        // caller's adapter reaches the primary unchanged.
        return unit.getView(context, listener, if (HakiPreferences.factoryUsingFallback()) InlineViewAttacher(adapter, this@HakiInline, context, listener) else adapter)
    }

    final override fun getView(activity: Activity): View = getView(activity, null, null)

    /**
     * The InlineAdListener lands in the adapter slot and the impression callback is null.
     */
    final override fun getView(activity: Activity, listener: InlineAdListener?): View = getView(activity, null, listener)

    override fun inflate(context: Activity, loadedAd: LoadedResult, adapter: InlineAdListener?): View {
        log.d("inflate: unit={$unit}, fallback={$fallback}, context=$context, loadedAd=$loadedAd, adapter=$adapter")
        return unit.inflate(context, loadedAd, adapter)
    }

    override fun load(context: Activity, listener: InlineImpressionCallback?, adapter: InlineAdListener?) {
        log.d("load: unit={$unit}, fallback={$fallback}, context=$context, listener=$listener, adapter=$adapter")
        unit.load(context, listener, adapter)
    }
}
