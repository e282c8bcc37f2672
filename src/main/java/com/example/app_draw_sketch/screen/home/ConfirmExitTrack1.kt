/*
 * Writes a message and the bundle's JSON, if it has entries, to Timber and the crash reporter, and
 * warns with any exception given.
 */
package com.example.app_draw_sketch.screen.home

import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import timber.log.Timber

fun confirmExitTrack1(msg: String, ex: Throwable?) {
    val crashReporter = CrashReporter.getInstance()
    val providedInfo = Bundle()
    val providedInfoSb = StringBuilder()
    // The builder gets msg and a space inside let; the bundle's size alone decides the branch.
    val providedInfoJson = if (providedInfoSb.append(msg).append(' ').let { providedInfo.size() > 0 }) {
        HakiSdk.gson.toJson(providedInfo)
    } else {
        ""
    }
    val eventInfo = providedInfoSb.append(providedInfoJson).toString()
    Timber.i(eventInfo)
    crashReporter.log(eventInfo)
    if (ex != null) Timber.Forest.w(ex, ex.message)
}
