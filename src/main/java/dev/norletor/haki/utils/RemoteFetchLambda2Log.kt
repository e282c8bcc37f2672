/*
 * Writes the message plus a trailing space, and a Bundle's JSON only when that fresh Bundle holds
 * entries, to Timber at info level and to the crash reporter log; a non-null throwable is also
 * logged as a Timber warning.
 */
package dev.norletor.haki.utils

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber
import app.tracking.Analytics

internal inline fun <T> T.remoteFetchLambda2Log(message: String, throwable: Throwable?) {
    val crashlytics = CrashReporter.getInstance()
    val analytics = Analytics.instance

    Bundle().also { bundle ->
        val text = StringBuilder().run {
            append(
                if (this.append(message).append(' ').let { bundle.size() > 0 }) {
                    HakiSdk.gson.toJson(bundle)
                } else ""
            )
        }.toString()
        Timber.i(text)
        crashlytics.log(text)
        if (throwable != null) {
            Timber.Forest.w(throwable, throwable.message)
        }
    }
}
