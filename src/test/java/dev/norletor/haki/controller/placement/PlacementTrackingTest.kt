/*
 * Checks that tracking a placement logs its event along with the default and caller params. A
 * Timber tree planted after the SDK starts keeps every INFO message. The test then polls for up to
 * 5 s for the one that starts with the placement name and a space. The tree is uprooted after the
 * test, so it stops collecting once the test is over.
 */
package dev.norletor.haki.controller.placement

import android.app.Application
import android.util.Log
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementTrackingTest {

    /**
     * A thread-safe list, because the tree may log from another thread while the polling loop
     * reads it.
     */
    private val logged = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.INFO) logged += message
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun aTrackedPlacementLogsItsEventWithTheDefaultAndCallerParams() {
        startSdk()
        Timber.plant(tree)

        // Analytics.get().logEvent (Firebase) runs first; the same event is mirrored to the log.
        HakiSdk.getPlacement("scHome_Image_CLICK").tracking { param("image_id", "42") }

        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (logged.none { it.startsWith("scHome_Image_CLICK ") } && System.nanoTime() < deadline) Thread.sleep(20)
        val event = logged.first { it.startsWith("scHome_Image_CLICK ") }
        // The caller's key is checked with its quotes, so the params must appear as JSON-style
        // quoted names.
        assertTrue(event, event.contains("placement_id") && event.contains("\"image_id\"") && event.contains("42"))
    }
}
