/*
 * Both tests start the SDK and the app, open a ComponentActivity and then bring the process to the
 * foreground. They differ only in whether that activity class is exempt from the app-open ad.
 */
package dev.norletor.haki.controller

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.app_draw_sketch.Walker
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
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

    /**
     * ON_START is delivered to HakiSdk.INSTANCE by hand, and then 2 simulated seconds let the ad
     * load and show.
     */
    private fun comeToForeground(exempt: Boolean) {
        Walker.startApp(startSdk())
        // The exemption has to be in place before the activity is built and ON_START arrives.
        if (exempt) HakiSdk.getAdManager().appOpenManager.exemption.exemptions.add(ComponentActivity::class.java)
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        HakiSdk.INSTANCE.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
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
