/*
 * Handles the close tap on the permission dialog. It logs an analytics event and writes the same
 * event name to Timber and the crash reporter log on an IO coroutine. It then walks the dialog's
 * permissions and, for each one whose center reports it missing, dismisses the dialog and calls
 * onCancel.
 */
package com.example.app_draw_sketch.shared.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.extension.launchInScope
import timber.log.Timber
import app.tracking.Analytics

class DialogAskPermissionFragCloseClick(
    private val fragment: AskPermissionDialog
) : Function0<kotlin.Unit> {

    override fun invoke() {
        Analytics.logEvent("popCameraPermission_Close_CLICK")
        Analytics.logEvent("popCameraPermission_Close_CLICK")
        // Writes the event to Timber and the crash log in the background
        CoroutineScope(Dispatchers.IO).launchInScope {
            val eventName = "popCameraPermission_Close_CLICK"
            val error: Throwable? = null
            val crashReporter = CrashReporter.getInstance()
            val params = Bundle()
            val builder = StringBuilder()
            // The append runs only for its side effect, and the test reads the freshly created,
            // empty Bundle. So paramsJson is empty and the message becomes the event name followed
            // by one space.
            val paramsJson = if (builder.append(eventName).append(' ').let { params.size() > 0 }) {
                HakiSdk.gson.toJson(params)
            } else {
                ""
            }
            val message = builder.append(paramsJson).toString()
            Timber.i(message)
            crashReporter.log(message)
            if (error != null) {
                Timber.Forest.w(error, error.message)
            }
        }
        // If every permission is already granted, nothing here dismisses the dialog or calls
        // onCancel.
        for (item in fragment.appPermissions) {
            val center = item.center
            if (!center.hasPermissions(fragment.requireContext())) {
                // Any exception from dismiss is only recorded, and onCancel still runs afterwards.
                try {
                    fragment.dismiss()
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
                
                fragment.onCancel()
            }
        }
    }
}
