/*
 * Appends install referrer details, as Gson JSON of a Bundle keyed hk_referrer_url, to the
 * message, logs the result to Timber and the crash reporter, and is launched on an IO-dispatcher
 * scope.
 */
package dev.norletor.haki.plugin

import android.os.Bundle
import analytics.CrashReporter
import com.android.installreferrer.api.ReferrerDetails
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

private fun trackInstallReferrerDetails(m: String, e: Throwable?, details: ReferrerDetails) {
    val bundle = Bundle()
    bundle.putString("hk_referrer_url", details.installReferrer)
    val fullMessage = "$m ${
        if (bundle.size() > 0) HakiSdk.gson.toJson(bundle)
        else ""
    }"
    Timber.i(fullMessage)
    CrashReporter.getInstance().log(fullMessage)
    // Unlike the plain log helpers, a throwable here is logged as an error and also recorded as an
    // exception.
    if (e != null) {
        Timber.e(e)
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * trackInstallReferrerDetails on an IO coroutine (the form InstallReferrerListener uses).
 */
fun launchTrackInstallReferrer(m: String, e: Throwable?, details: ReferrerDetails) =
    CoroutineScope(Dispatchers.IO).launchInScope { trackInstallReferrerDetails(m, e, details) }
