package dev.norletor.haki.plugin

import analytics.CrashReporter
import android.app.Activity
import function.LoadCallback

internal class ForceUpdateCallback(
    private val appUpdateManager: w3.b_2,
    private val activity: Activity,
    private val plugin: AppUpdatePlugin,
) : LoadCallback {
    override fun invoke(res: Any?) {
        val info = res as w3.a
        // Only info.a == 2 leads to an update call; any other value does nothing.
        if (info.a == 2) {
            // options built for update type 1 without asset pack deletion
            val setProperties: Byte = (1 or 2).toByte()
            if (setProperties.toInt() != 3) {
                val missing = StringBuilder()
                if ((setProperties.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setProperties.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            if (info.e != null) {
                try {
                    (appUpdateManager as w3.f).c(info, activity)
                    // Set only after c returns; if c throws, the activity stays unmarked and the
                    // error is recorded.
                    plugin.checkedActivities[activity] = true
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }
}
