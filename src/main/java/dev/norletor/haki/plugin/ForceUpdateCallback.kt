/*
 * Starts an immediate in-app update flow on the activity when the update info reports availability
 * 2 and allows the immediate type, marking the activity in the plugin's checkedActivities map;
 * exceptions from starting the flow go to the crash reporter.
 */
package dev.norletor.haki.plugin

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

import analytics.CrashReporter
import android.app.Activity
import function.LoadCallback

internal class ForceUpdateCallback(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity,
    private val plugin: AppUpdatePlugin,
) : LoadCallback {
    override fun invoke(res: Any?) {
        // res must be an AppUpdateInfo; any other value, null included, makes this cast throw.
        val info = res as AppUpdateInfo
        if (info.updateAvailability() == 2) {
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
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    // Reached only if startUpdateFlow did not throw, so a failed start leaves the
                    // activity unmarked.
                    plugin.checkedActivities[activity] = true
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }
}
