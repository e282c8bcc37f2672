/*
 * Logs a message to both Timber and the crash reporter log, then logs any non-null throwable as a
 * separate Timber warning.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber

internal suspend fun trackKpopAlbum2(message: String?, throwable: Throwable?) {
    val crashReporter = CrashReporter.getInstance()
    val bundle = Bundle()
    val builder = StringBuilder()
    // A null message is appended as the text "null", and a message of "done" becomes "done "
    // before any bundle JSON.
    val json = if (builder.append(message).append(' ').let { bundle.size() > 0 }) {
        HakiSdk.gson.toJson(bundle)
    } else {
        ""
    }
    val text = builder.append(json).toString()
    Timber.i(text)
    crashReporter.log(text)
    if (throwable != null) {
        Timber.Forest.w(throwable, throwable.message)
    }
}
