/*
 * Walks the app from its start in debug mode and checks the splash interstitial: its text is on
 * screen, clicking Close leads to OnBoardingActivity, and the latest toast describes the
 * placement. The debug answer comes from CompanionProvider, which is registered under the
 * dev.norletor.haki authority before the walk starts; the test asserts that HakiSdk.isDebug() is
 * true.
 */
package dev.norletor.haki.entry

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity
import dev.norletor.haki.HakiSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Debug mode from the app's start: a full-screen ad shows and closes through the debug callbacks, and the debugger's popup names it. */
@RunWith(RobolectricTestRunner::class)
class DebugModeWalkTest {
    /** The companion app's provider, which answers debug = true. */
    class CompanionProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns debug = true only for the method named debug; any other method name gets false.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) = bundleOf("debug" to (method == "debug"))
        /**
         * None of the data methods returns data: queries and types give null, and deletes and
         * updates report zero rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun theSplashInterstitialClosesOnToOnboardingAndThePopupNamesItsPlacement() {
        Robolectric.setupContentProvider(CompanionProvider::class.java, "dev.norletor.haki")
        Walker(verbose = false).run(emptyList()) {
            assertTrue(HakiSdk.isDebug())
            // Turned on before the Close click, so that the popup checked below can appear for
            // this full-screen ad.
            HakiDebugger.popupFullscreen = true
            assertTrue(texts().contains("Interstitial ad"))
            step("click:Close")
            assertEquals(OnBoardingActivity::class.java, current!!.javaClass)
            // The popup: the placement's description, then its network.
            val popup = ShadowToast.getTextOfLatestToast()
            // The ID line must match exactly, spacing included, and the network must be the last
            // text in the popup.
            assertTrue(popup, popup.contains("ID         : \"scSplash_NAVIGATE\"") && popup.endsWith(": AdMob Network"))
        }
    }
}
