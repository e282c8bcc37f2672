/*
 * Logs an ad-load event with the unit's type, network, unit id and duration to Timber and to the
 * crash reporter. Any error passed in is also logged and recorded as an exception.
 * launchTrackAdLoaded runs this on an IO coroutine, taking the duration in milliseconds.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.extension.launchInScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber
import kotlin.time.Duration

internal fun HakiInlineBase.trackAdLoaded(message: String, error: Throwable?, value: Duration) {
    val crashlytics = CrashReporter.getInstance()
    val bundle = Bundle()
    bundle.putString("ad_type", type().toString())
    bundle.putString("ad_network", network().toString())
    bundle.putString("unit_id", unitId)
    // The duration is stored in whole milliseconds, so 1.5 seconds is stored as 1500.
    bundle.putLong("value", value.inWholeMilliseconds)
    // The bundle always holds four entries at this point, so its JSON is always appended after a
    // space.
    val msg = message + ' ' + if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""
    Timber.i(msg)
    crashlytics.log(msg)
    // The exception is logged and recorded only when an error was given.
    error?.let {
        Timber.e(it)
        CrashReporter.getInstance().recordException(it)
    }
}

/**
 * trackAdLoaded on an IO coroutine, for a load that took millis milliseconds.
 */
internal fun HakiInlineBase.launchTrackAdLoaded(message: String, error: Throwable?, millis: Long) =
    CoroutineScope(Dispatchers.IO).launchInScope { trackAdLoaded(message, error, millis.milliseconds) }
