package com.example.app_draw_sketch.shared.permission

import analytics.CrashReporter
import app.tracking.Analytics

/**
 * Logs the click, then dismisses and calls onCancel once if any permission is missing (a dismiss failure
 * there is only logged), else dismisses and calls onGrant.
 */
class DialogAskPermissionFragOnClick(
    private val fragment: AskPermissionDialog
) : Function0<kotlin.Unit> {

    override fun invoke() {
        Analytics.logEvent("popCameraPermission_On_CLICK")
        for (item in fragment.appPermissions) {
            val center = item.center
            if (!center.hasPermissions(fragment.requireContext())) {
                try {
                    fragment.dismiss()
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                fragment.onCancel()
                return
            }
        }
        fragment.dismiss()
        fragment.onGrant()
    }
}
