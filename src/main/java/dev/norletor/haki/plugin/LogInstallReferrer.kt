/*
 * Sends the message and a trailing space to Timber's info log and the crash reporter's log; a
 * given throwable is logged to Timber as a warning but never recorded.
 */
package dev.norletor.haki.plugin

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber

fun logInstallReferrer(msg: String, e: Throwable?) {
    val bundle = Bundle()
    val sb = StringBuilder()
    // appends the message and a space, returns the bundle's size
    if (sb.append(msg).append(' ').let { bundle.size() > 0 }) {
        sb.append(HakiSdk.gson.toJson(bundle))
    }
    val m = sb.toString()
    Timber.i(m)
    CrashReporter.getInstance().log(m)
    if (e != null) Timber.Forest.w(e, e.message)
}
