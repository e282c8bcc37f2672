/*
 * Starts an immediate in-app update flow on the activity when the update info reports availability
 * 3; unlike ForceUpdateCallback it neither checks isUpdateTypeAllowed nor records the activity
 * anywhere.
 */
package dev.norletor.haki.plugin

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

import analytics.CrashReporter
import android.app.Activity
import function.LoadCallback

internal class KeepUpdateCallback(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity,
) : LoadCallback {
    override fun invoke(res: Any?) {
        val info = res as AppUpdateInfo
        if (info.updateAvailability() == 3) {
            // Exceptions from starting the flow are recorded with the crash reporter and not
            // rethrown.
            try {
                appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }
}
