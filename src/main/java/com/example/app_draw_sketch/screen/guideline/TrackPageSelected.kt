/*
 * Builds one line from the message, a space and any bundle JSON, writes it to Timber and the crash
 * reporter, then warns about a throwable.
 */
package com.example.app_draw_sketch.screen.guideline

import analytics.CrashReporter
import android.os.Bundle
import dev.norletor.haki.HakiSdk
import timber.log.Timber
import app.tracking.Analytics

fun trackPageSelected(message: String, throwable: Throwable? = null) {
    val crashReporter = CrashReporter.getInstance()
    val analytics = Analytics.instance
    val bundle = Bundle()
    val builder = StringBuilder()
    // Parameters are appended as JSON when there are any.
    val json = if (builder.append(message).append(' ').let { bundle.size() > 0 }) {
        HakiSdk.gson.toJson(bundle)
    } else {
        ""
    }
    // With message "open" and an empty bundle, the line is "open " with its trailing space.
    val line = builder.append(json).toString()
    Timber.i(line)
    crashReporter.log(line)
    throwable?.let {
        Timber.Forest.w(it, it.message)
    }
}
