/*
 * Wraps a load callback. On a LoadedResult, it measures the time since startNanos and logs that
 * duration as an analytics event. On an IO coroutine, it also writes the duration as a JSON line
 * to Timber and the crash reporter. Every result, loaded or not, is then forwarded. The timing is
 * only meaningful if startNanos was taken from System.nanoTime when the load began.
 */
package dev.norletor.haki.ads.adapter

import analytics.CrashReporter
import app.tracking.Analytics
import android.os.Bundle
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import kotlin.time.TimeSource

internal class LoadNewResultHandler(
    private val startNanos: Long,
    private val callback: (LoadResult) -> Unit,
    private val owner: HakiFullscreenBase,
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        if (result is LoadedResult) {
            // The duration comes from the monotonic System.nanoTime, so wall-clock changes do not skew it.
            val durationMillis = (System.nanoTime() - startNanos) / 1_000_000
            val firebaseAnalytics = Analytics.get()
            firebaseAnalytics.logEvent(
                "hk_ad_load_duration",
                Bundle().apply {
                    putString("ad_type", owner.type().toString())
                    putString("ad_network", owner.network().toString())
                    putString("unit_id", owner.unitId)
                    putLong("value", durationMillis)
                },
            )
            // The log line is built on an IO coroutine; the bundle is rebuilt there with the same
            // four values rather than shared with the analytics event.
            CoroutineScope(Dispatchers.IO).launchInScope {
                val crashReporter = CrashReporter.getInstance()
                val value =
                    Bundle().apply {
                        putString("ad_type", owner.type().toString())
                        putString("ad_network", owner.network().toString())
                        putString("unit_id", owner.unitId)
                        putLong("value", durationMillis)
                    }
                val message =
                    buildString {
                        append("hk_ad_load_duration")
                        append(' ')
                        if (value.size() > 0) {
                            append(HakiSdk.gson.toJson(value))
                        }
                    }
                Timber.i(message)
                crashReporter.log(message)
            }
        }
        // The callback runs right away, without waiting for the IO logging to finish.
        callback(result)
    }
}
