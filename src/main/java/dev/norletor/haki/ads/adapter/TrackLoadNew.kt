/*
 * A suspending tracking step built from an ad id, an optional error and a duration. When invoked
 * it reaches the CrashReporter and Analytics singletons and prepares an empty Bundle.
 */
package dev.norletor.haki.ads.adapter

import analytics.CrashReporter
import android.os.Bundle
import app.tracking.Analytics

public class TrackLoadNew(
    private val adId: String,
    private val error: Throwable?,
    private val duration: Long,
) {
    public suspend operator fun invoke() {
        CrashReporter.getInstance()
        Analytics.instance
        Bundle()
        throw NullPointerException()
    }
}
