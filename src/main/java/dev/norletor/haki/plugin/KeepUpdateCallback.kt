package dev.norletor.haki.plugin

import analytics.CrashReporter
import android.app.Activity
import function.LoadCallback

internal class KeepUpdateCallback(
    private val appUpdateManager: w3.b_2,
    private val activity: Activity,
) : LoadCallback {
    override fun invoke(res: Any?) {
        val info = res as w3.a
        // Only info.a == 3 calls c; its exceptions are recorded, not rethrown to the caller.
        if (info.a == 3) {
            try {
                (appUpdateManager as w3.f).c(info, activity)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }
}
