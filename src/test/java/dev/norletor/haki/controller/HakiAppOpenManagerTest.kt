package dev.norletor.haki.controller

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import dev.norletor.haki.ads.adapter.admob.AdmobAppOpen
import dev.norletor.haki.startSdk
import dev.norletor.haki.ads.factory.AppOpenUnit
import dev.norletor.haki.controller.placement.Placement
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app-open ad shows when the app comes to the foreground (HakiOS sets the manager's ad). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HakiAppOpenManagerTest {

    private fun comeToForeground(exempt: Boolean) {
        startSdk { appOpen = AppOpenUnit(AdmobAppOpen("ca-app-pub-3940256099942544/9257395921")) }
        val manager = HakiAppOpenManager()
        manager.ad = Placement("hk_ad_app_open_default").appopen()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        if (exempt) manager.exemption.exemptions.add(ComponentActivity::class.java)

        manager.onActivityStarted(activity)
        manager.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theAppOpenAdShowsWhenTheAppStarts() {
        comeToForeground(exempt = false)
        assertNotNull("the app-open stand-in shows", ShadowDialog.getLatestDialog())
    }

    @Test
    fun anExemptScreenGetsNoAppOpenAd() {
        comeToForeground(exempt = true)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
