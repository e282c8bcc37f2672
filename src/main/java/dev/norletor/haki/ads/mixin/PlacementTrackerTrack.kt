/*
 * Builds a tracking event from the wrapper's ad and placement fields plus the caller's params. It
 * then writes the event as one line to Timber and to the crash reporter.
 */
package dev.norletor.haki.ads.mixin

import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber
import tracking.TrackingBuilder

fun trackInlined(
    tag: String,
    error: Throwable?,
    context: AbstractAdWrapper,
    block: TrackingBuilder.() -> Unit
) {
    val crash = CrashReporter.getInstance()
    val it = TrackingBuilder()
    it.param("unit_id", context.ad.unitId())
    it.param("ad_type", context.ad.type().toString())
    it.param("ad_network", context.ad.network().toString())
    it.param("placement_id", context.placement.id)
    it.param("enable", context.placement.enable.toString())
    // The caller's block runs after the base params, so its keys are added on top of them.
    block(it)
    val bundle = it.bundle
    val logText = tag + ' ' + if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""
    Timber.i(logText)
    crash.log(logText)
    // The error is logged only as a Timber warning; it is not put into the bundle or the crash
    // log.
    if (error != null) {
        Timber.Forest.w(error, error.message)
    }
}
