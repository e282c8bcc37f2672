/*
 * Exercises the shared CameraPermissionCenter. hasPermissions follows what Robolectric grants, and
 * PermissionResultCallback routes a result map to onGranted or onDenied. On refusal it shows an
 * alert with camera_permission_detail. A plain Application keeps the app's own startup out of
 * these tests. The second test swaps the callbacks and puts back permissionCenterOnGranted and
 * permissionCenterOnDenied at its end.
 */
package com.example.app_draw_sketch.shared.permission

import android.app.Activity
import android.app.Application
import com.ardrawing.sketch.anime.paint.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionCenterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A single shared instance, so callbacks set here stay on it for later tests until they are
     * reset.
     */
    private val center = CameraPermissionCenter.instance

    @Test
    fun grantedPermissionsAreSeen() {
        assertFalse(center.hasPermissions(activity))
        shadowOf(activity.application).grantPermissions(*center.permissions)
        assertTrue(center.hasPermissions(activity))
    }

    @Test
    fun launcherResultRunsTheCallbacks() {
        val calls = mutableListOf<String>()
        center.onGranted = { calls.add("granted") }
        center.onDenied = { calls.add("denied") }

        // Every permission granted leads to onGranted, and every permission refused leads to
        // onDenied.
        PermissionResultCallback(center, activity).onActivityResult(center.permissions.associateWith { true })
        PermissionResultCallback(center, activity).onActivityResult(center.permissions.associateWith { false })

        assertEquals(listOf("granted", "denied"), calls)
        // A refused required permission offers the app's settings page.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.camera_permission_detail), shadowOf(dialog).message)
        center.onGranted = permissionCenterOnGranted
        center.onDenied = permissionCenterOnDenied
    }
}
