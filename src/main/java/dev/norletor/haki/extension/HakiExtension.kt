/*
 * Two CoroutineScope helpers with identical bodies each launch a coroutine that sends a message to
 * Timber's info log and the crash reporter, then logs the throwable at error level if one is
 * given; both mirror ignoreCrash but take nullable text and any Throwable.
 */
package dev.norletor.haki.extension

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun CoroutineScope.runDebug(s: String?, th: Throwable?) {
    launch {
        val crashReporter = CrashReporter.getInstance()
        val bundle = Bundle()
        val builder = StringBuilder()
        // A null s is appended as the text "null", so the logged line becomes "null ".
        builder.append(s).append(' ')
        val text = builder.append(if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "").toString()
        Timber.i(text)
        crashReporter.log(text)
        if (th != null) {
            Timber.e(th, th.message)
        }
    }
}
fun CoroutineScope.trying(s: String?, th: Throwable?) {
    launch {
        val crashReporter = CrashReporter.getInstance()
        val bundle = Bundle()
        val builder = StringBuilder()
        builder.append(s).append(' ')
        val text = builder.append(if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "").toString()
        Timber.i(text)
        crashReporter.log(text)
        if (th != null) {
            Timber.e(th, th.message)
        }
    }
}
