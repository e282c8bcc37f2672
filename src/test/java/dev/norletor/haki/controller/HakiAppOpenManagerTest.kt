package dev.norletor.haki.controller

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.admob.AdmobAppOpen
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.factory.AppOpenUnit
import dev.norletor.haki.ads.factory.HakiAdFactory
import dev.norletor.haki.ads.factory.MediationGroup
import dev.norletor.haki.ads.fullscreen.FullscreenAdState
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.preference.BasePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app-open ad shows when the app comes to the foreground (HakiOS sets the manager's ad). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HakiAppOpenManagerTest {

    private fun comeToForeground(exempt: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        BasePreferences.context = app
        HakiSdk.appContext = app
        // Firebase Sessions' unbound service throws on a background thread; printed, not Crashlytics' System.exit.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught on ${t.name}: $e") }
        FirebaseApp.initializeApp(app)
        HakiSdk.defaultAdsProvided = true
        FullscreenAdState.adLock.unlock()
        HakiAdManager.instance = HakiAdManager(MutableStateFlow(true)).apply {
            factory = HakiAdFactory(listOf(MediationGroup(Network.ADMOB).apply {
                appOpen = AppOpenUnit(AdmobAppOpen("ca-app-pub-3940256099942544/9257395921"))
            }))
        }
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
