/*
 * Handles a permission switch in the dialog while it is unchecked and the fragment is attached to
 * a host activity. It first installs grant and deny handlers on the item's center that update the
 * item and the switch. It then checks each of the center's permissions against the activity. If
 * all are granted, it calls the grant handler directly. Otherwise it requests only the missing
 * ones through the launcher registered under the activity's simple class name.
 */
package com.example.app_draw_sketch.shared.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.binding.PermissionItemBinding
import analytics.CrashReporter

class PermissionSwitchAction(
    private val binding: PermissionItemBinding,
    private val item: AppPermission,
    private val fragment: AskPermissionDialog
) : Function0<kotlin.Unit> {

    override fun invoke() {
        // The action runs only if the switch is off, a host activity exists and the fragment is
        // added. The non-null assertion on hostActivity below relies on this check.
        if (!binding.switchPermission.isChecked && fragment.hostActivity != null && fragment.isAdded) {
            val center = item.center
            // This handler is assigned before the check because the all-granted path below calls
            // it directly. It turns the switch on, dismisses the dialog while only recording a
            // dismiss failure, and still calls onGrant.
            center.onGranted = {
                item.onGranted()
                binding.switchPermission.isChecked = true
                try {
                    fragment.dismiss()
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                fragment.onGrant()
            }
            // This handler only notifies the item and turns the switch back off, so the dialog
            // stays open.
            center.onDenied = {
                item.onDenied()
                binding.switchPermission.isChecked = false
            }
            val activity = fragment.hostActivity!!
            val activityName = activity.javaClass.simpleName
            for (entry in center.launchers) {
            }
            val launcher = center.launchers[activityName]
            if (launcher != null) {
                // The permissions are copied because center.permissions is overwritten below with
                // just the missing entries.
                val requested = center.permissions.copyOf()
                val permNeedRequest = ArrayList<String>()
                var allGranted = true

                for (p in requested) {
                    val isAllow = // check if already allow or not
                        ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED

                    if (!isAllow) {
                        allGranted = false
                        permNeedRequest.add(p)
                    }
                }

                // The narrowed array stays on the center, so later uses of this center start from
                // it. For example, three permissions with one granted leave two here.
                center.permissions = permNeedRequest.toTypedArray()
                // allGranted is false exactly when the list is non-empty, so this branch is the
                // all-granted case and it shows no system prompt.
                if (center.permissions.isEmpty() && allGranted) {
                    center.onGranted(activity)
                } else {
                    var needShowRationale = false
                    for (perm in center.permissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                            needShowRationale = true
                            break
                        }
                    }
                    // The launcher receives only the still-missing permissions.
                    center.launchers[activity.javaClass.simpleName]?.launch(center.permissions)
                }
            } else {
                // With no launcher for this activity name, nothing is requested and the switch
                // stays off; only a crash-log line records it.
                CrashReporter.getInstance().log("Activity not found: $activityName")
            }
        }
    }

}
