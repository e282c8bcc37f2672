/*
 * Holds a name, error and delay; track obtains the crash reporter and analytics instances, builds
 * a Bundle, then throws NullPointerException.
 */
package dev.norletor.haki.ads.adapter

import analytics.CrashReporter
import android.os.Bundle
import app.tracking.Analytics

internal class HakiFullscreenBase2LoadNewTrackDefault1(
    val name: String,
    val error: Throwable,
    val delay: Long,
) {
    fun track() {
        CrashReporter.getInstance()
        Analytics.instance
        Bundle()
        throw NullPointerException()
    }
}
