package com.example.app_draw_sketch.screen.premium

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber

/**
 * Logs the event name, followed by its parameters as JSON when there are any,
 * to Timber and the crash reporter, and logs the error if one is given.
 */
internal fun trackEvent(event: String, error: Throwable? = null) {
    val crashReporter = CrashReporter.getInstance()
    val bundle = Bundle()
    val stringBuilder = StringBuilder()
    // The event name is always followed by a space, even without parameters.
    stringBuilder.append(event).append(' ')
    val str = if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""
    val info = stringBuilder.append(str).toString()

    Timber.i(info)
    crashReporter.log(info)
    // The error goes to Timber only, not to the crash reporter.
    if (error != null) {
        Timber.e(error, error.message)
    }
}
