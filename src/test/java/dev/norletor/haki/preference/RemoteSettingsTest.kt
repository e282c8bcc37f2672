/*
 * Writes remote settings JSON to a temporary file and points the stubs.remoteConfig system
 * property at it. It then runs the app's and the SDK's remote-config setups and waits up to 10 s
 * for the values to be copied. Finally it checks each value in its own type: Boolean, Int, String,
 * Long, and a field of an object. The wait loop watches only isInterSplash and adsActivate.enable,
 * so the other asserts assume the same copy has set them by then.
 */
package dev.norletor.haki.preference

import android.app.Application
import android.os.Looper
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.startSdk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A value in the remote settings file reaches the app's and the SDK's preference reads in its own type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteSettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun remoteValuesAreCopiedIntoPreferencesWithTheirTypes() {
        startSdk()
        val settings = folder.newFile("remote-config.json")
        // home_category_sort holds a string whose text is a JSON array; it must arrive as that
        // exact text, not as a parsed list.
        settings.writeText(
            """{"isInterInSplash": false, "count_time_usage_draw_sketch_to_rate": 5, "home_category_sort": "[\"Anime\"]",
               "haki_preload_native": false, "haki_fullscreen_timeout": 15000, "haki_ads_activate": {"enable": false}}"""
        )
        System.setProperty("stubs.remoteConfig", settings.path)
        try {
            AppPreferences.setupRemoteConfig()
            HakiPreferences.INSTANCE.setupRemoteConfig()
            // The copy runs 3 s after activation, on the IO dispatcher.
            val end = System.currentTimeMillis() + 10_000
            // The loop ends as soon as both watched values are false, or when the deadline passes;
            // the asserts below then report whichever value did not arrive.
            while (System.currentTimeMillis() < end && (AppPreferences.isInterSplash != false || HakiPreferences.adsActivate.get().enable)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }

            assertEquals(false, AppPreferences.isInterSplash)
            assertEquals(5, AppPreferences.countTimeUsageDrawSketchToRate)
            assertEquals("[\"Anime\"]", AppPreferences.homeCategorySort)
            assertEquals(false, HakiPreferences.preloadNative.get())
            // Compared with 15000L, so the value must be read as a Long; an Int 15000 would fail
            // assertEquals.
            assertEquals(15000L, HakiPreferences.fullscreenTimeout.get())
            assertEquals(false, HakiPreferences.adsActivate.get().enable)
        } finally {
            // Cleared in finally, so the property does not leak into later tests even when an
            // assert fails.
            System.clearProperty("stubs.remoteConfig")
        }
    }
}
