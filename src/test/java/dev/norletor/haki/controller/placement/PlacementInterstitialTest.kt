/*
 * Each test starts the SDK with a new ad manager holding one AdMob interstitial unit. It then
 * shows a placement's interstitial on a plain ComponentActivity and lets 2 simulated seconds pass.
 * The ad appears as a dialog, so tests find it with ShadowDialog and close it with dismiss. The
 * revenue tests clear Adjust's tracked revenues and RevenueBus listeners before registering
 * AdjustRevenuePlugin. The last test sets enableFlow to false, and the show then ends with
 * LoadFailed and no dialog.
 */
package dev.norletor.haki.controller.placement

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.tracking.RevenueBus
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
import dev.norletor.haki.plugin.AdjustRevenuePlugin
import dev.norletor.haki.ads.adapter.admob.AdmobInterstitial
import dev.norletor.haki.ads.adapter.applovin.ApplovinInterstitial
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.factory.HakiAdFactory
import dev.norletor.haki.ads.factory.InterstitialUnit
import dev.norletor.haki.ads.factory.MediationGroup
import dev.norletor.haki.controller.HakiAdManager
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import t.showInterstitial
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementInterstitialTest {

    /**
     * Runs before each test, so every test gets a fresh manager and factory.
     */
    @Before
    fun start() {
        startSdk { interstitial = InterstitialUnit(AdmobInterstitial("ca-app-pub-3940256099942544/1033173712")) }
    }

    @Test
    fun placementInterstitialShowsTheStandInAndReportsSuccessWhenClosed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        var result: AdResult? = null
        HakiSdk.getPlacement("scHome_Image_CLICK").interstitial().showInterstitial(activity, null) { result = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val adDialog = ShadowDialog.getLatestDialog()
        assertNotNull("the interstitial stand-in shows", adDialog)
        assertNull("no result while the ad is on screen", result)
        // Closing the ad dialog is what completes the show and delivers the result.
        adDialog.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("closing the ad completes the show with success, got $result", result is SuccessResult)
    }

    @Test
    fun aPaidEventOfTheShownAdReachesAdjust() {
        // Adjust.trackedAdRevenues and RevenueBus.listeners are static, so entries from earlier
        // tests are cleared before the plugin is registered again.
        Adjust.trackedAdRevenues.clear()
        RevenueBus.listeners.clear()
        AdjustRevenuePlugin().onApplicationCreated(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        HakiSdk.getPlacement("scDrawSketch_BACK").interstitial().showInterstitial(activity, null) {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Exactly one revenue, with AdMob as its source, is expected for the one ad shown.
        assertEquals(listOf(AdjustConfig.AD_REVENUE_ADMOB), Adjust.trackedAdRevenues.map { it.source })
        // Closes the ad so that the dialog does not stay open past the test.
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    @Config(shadows = [LoggedEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aPaidEventOfAnAppLovinAdReachesTheImpressionLogTheLifetimeValueAndAdjust() {
        // Swaps the factory on the manager startSdk made, so this test's ad comes from an AppLovin
        // group.
        HakiAdManager.instance!!.factory = HakiAdFactory(listOf(MediationGroup(Network.APPLOVIN).apply {
            interstitial = InterstitialUnit(ApplovinInterstitial("max-interstitial"))
        }))
        Adjust.trackedAdRevenues.clear()
        RevenueBus.listeners.clear()
        AdjustRevenuePlugin().onApplicationCreated(RuntimeEnvironment.getApplication())
        // The lifetime value is compared with its value before the show, and both reads must be
        // non-null for the !! below.
        val ltvBefore = HakiPreferences2.userLTV
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        HakiSdk.getPlacement("scDrawSketch_BACK").interstitial().showInterstitial(activity, null) {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The one paid event is checked in three places: the impression log, the stored lifetime
        // value and Adjust's AppLovin revenue.
        assertTrue(LoggedEvents.names.contains("ad_impression"))
        assertTrue(HakiPreferences2.userLTV!! > ltvBefore!!)
        assertEquals(listOf(AdjustConfig.AD_REVENUE_APPLOVIN_MAX), Adjust.trackedAdRevenues.map { it.source })
        // The ?. skips the dismiss if no dialog is left.
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    /** Records the events the app logs to Firebase Analytics (which collects nothing under Robolectric). */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        companion object {
            /**
             * Never cleared, so a test can only check that a name is present, not how often it was
             * logged.
             */
            val names = mutableListOf<String>()
        }

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Records only the name; the parameters are dropped and nothing reaches Firebase.
            names.add(name)
        }
    }

    @Test
    fun premiumTurnsAdsOffThroughEnableFlow() {
        // What the app does once a purchase is found (SplashActivity / MainVM).
        HakiSdk.getAdManager().enableFlow.value = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        var result: AdResult? = null
        HakiSdk.getPlacement("scHome_Image_CLICK").interstitial().showInterstitial(activity, null) { result = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertNull("no ad shows", ShadowDialog.getLatestDialog())
        // With enableFlow false, the show ends at once with LoadFailed instead of waiting for an
        // ad.
        assertTrue("the show ends at once without an ad, got $result", result is LoadFailed)
    }
}
