/*
 * Both tests walk FIRST_LAUNCH with a fresh Walker. The first sends another app's image view
 * intent and expects draw options for that URI. The second turns the internet check on and expects
 * the offline dialog to stay through a pause and resume, then go once the network returns.
 */
package com.example.app_draw_sketch

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.camera.CameraDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/** Jobs of MainActivity itself: an image opened from another app, and the offline dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityWalkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anImageOpenedWithTheAppGoesToDrawOptions() = Walker(verbose = false).run(FIRST_LAUNCH) {
        // The file holds the JPEG bytes before the intent goes out, and its file URI is what the
        // argument check below compares against.
        val photo = Uri.fromFile(File(app.cacheDir, "shared.jpg").apply { writeBytes(CameraDevice.placeholderJpeg()) })
        // Another app's "open with": the system picks the activity by the manifest's filters.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(photo, "image/jpeg")
        // The non-null assertion fails the test if no activity in the manifest accepts an
        // image/jpeg view.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // Walker.start loads the activity class by the intent's component name, so the resolved
        // package and class must be set on the intent first.
        start(view.setComponent(ComponentName(target.packageName, target.name)))
        until("draw options open") { shownFragments().contains("DrawOptionFragment") }
        // This is the last child of the activity's first fragment, which is expected to be the
        // draw options screen that until waited for.
        val screen = (current as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.fragments.last()
        // The ImageModel under "IMAGE_NAVIGATE" must carry the shared URI's string form,
        // unchanged, as iconLocal.
        assertEquals(photo.toString(), screen.requireArguments().getParcelable<ImageModel>("IMAGE_NAVIGATE")!!.iconLocal)
        step("back")
        assertTrue(shownFragments().contains("TotalFragment"))
    }

    @Test
    fun withTheCheckOnTheOfflineDialogShowsUntilTheNetworkComesBack() {
        // deleteOnExit removes the file when the JVM ends. Its path reaches the app through the
        // stubs.remoteConfig property.
        val settings = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        settings.writeText("""{"feat_check_internet_enable": true}""")
        System.setProperty("stubs.remoteConfig", settings.path)
        try {
            Walker(verbose = false).run(FIRST_LAUNCH) {
                // until polls up to 60 times, each a 200 ms sleep plus 500 ms of looper time, so
                // the restart below begins with the flag already set.
                until("the remote setting is read") { AppPreferences.featCheckInternetEnable == true }
                // A new start with no network: the system reports no default network to the app's callback.
                step("restart")
                // The splash may stop on an interstitial; until closes any "Interstitial ad" it
                // finds, so this waits past it to MainActivity.
                until("home shows") { current is MainActivity }
                assertTrue(texts().containsAll(listOf("No internet connection", "Go to settings")))
                // The app goes to the background and comes back while still offline (as ActivityController does it).
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(current)
                ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, current, "performResume",
                    ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "resume"))
                step("wait:1")
                val connectivity = shadowOf(current!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                // Each registered callback gets the active network; the non-null assertion fails
                // the test if there is none.
                connectivity.networkCallbacks.forEach { it.onAvailable(app.getSystemService(ConnectivityManager::class.java).activeNetwork!!) }
                step("wait:1")
                assertFalse(texts().contains("No internet connection"))
                // texts() reads only the latest dialog, so the offline dialog is found by its
                // btSetting button among every dialog shown.
                assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btSetting) != null })
            }
        } finally {
            // This runs even when the walk fails, so later tests do not read this file's settings.
            System.clearProperty("stubs.remoteConfig")
        }
    }
}
