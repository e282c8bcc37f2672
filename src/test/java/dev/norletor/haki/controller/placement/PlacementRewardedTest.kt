/*
 * Shows a rewarded placement's ad in a Robolectric activity and checks the results the show
 * reports. start runs before every test and starts the SDK with a rewarded unit; the Meta test
 * starts it again with a rewarded interstitial unit instead. watchAd drives one show from start to
 * end and records every reported result in results. loadsWork resets AdStandIn.failLoads after
 * each test, so failing loads do not carry into the next test.
 */
package dev.norletor.haki.controller.placement

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
import dev.norletor.haki.ads.adapter.admob.AdmobRewarded
import dev.norletor.haki.ads.adapter.meta.MetaRewardedInterstitial
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.factory.RewardedInterstitialUnit
import dev.norletor.haki.ads.factory.RewardedUnit
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.ads.AdStandIn
import t.showInterstitial
import java.time.Duration

/** A premium image unlocks only when the rewarded ad ends with SuccessResult (SetupRecyclerViewListener, AnimeAlbumFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementRewardedTest {

    @Before
    fun start() {
        startSdk { rewarded = RewardedUnit(AdmobRewarded("ca-app-pub-3940256099942544/5224354917")) }
    }

    @After
    fun loadsWork() {
        AdStandIn.failLoads = false
    }

    /** Every result the show reports, in order. */
    private val results = mutableListOf<AdResult>()

    /**
     * The ad comes from the placement's builder: rewarded() by default, or another one such as
     * rewardedInterstitial() passed by a test.
     */
    private fun watchAd(ad: Placement.() -> FullscreenAd = { rewarded() }): AdResult? {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        HakiSdk.getPlacement("scDrawSketch_UNLOCK").ad().showInterstitial(activity, null) { results += it }
        // Two seconds of main-Looper time let the ad load and, if it loads, open its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A dialog here is the ad on screen. The show must not have reported anything while it is
        // open. Dismissing it ends the ad, and the second idle lets the end result arrive. With no
        // dialog, whatever arrived during the first idle is returned.
        ShadowDialog.getLatestDialog()?.let {
            assertNull("no result while the ad is on screen", results.lastOrNull())
            it.dismiss()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        return results.lastOrNull()
    }

    @Test
    fun watchingTheRewardedAdToTheEndUnlocks() {
        val result = watchAd()
        // The dialog must have shown, so the success follows a watched ad.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue("got $result", result is SuccessResult)
    }

    @Test
    fun aMetaRewardedInterstitialWatchedToTheEndReportsItsEndOnce() {
        startSdk { rewardedInterstitial = RewardedInterstitialUnit(MetaRewardedInterstitial("meta-rewarded-interstitial")) }
        watchAd { rewardedInterstitial() }
        // Every reported result is counted, so a second report of the same end fails here even if
        // both reports are SuccessResult.
        assertEquals(1, results.size)
        assertTrue("got $results", results[0] is SuccessResult)
    }

    @Test
    fun aRewardedAdThatFailsToLoadLeavesTheImageLocked() {
        AdStandIn.failLoads = true
        val result = watchAd()
        assertTrue("got $result", result is LoadFailed)
    }
}
