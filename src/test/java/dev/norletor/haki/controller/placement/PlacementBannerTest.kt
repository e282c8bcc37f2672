/*
 * Starts the SDK with a single AdMob banner unit, asks the scDrawSketch_BANNER placement for its
 * banner view and sets that view as the activity's content. After 2 simulated seconds, the
 * listener must have received a SuccessResult. That result's view must be the same container, now
 * holding AdMob's BaseAdView as its first child.
 */
package dev.norletor.haki.controller.placement

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.ads.base.AdRequest
import com.google.android.gms.ads.BaseAdView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
import dev.norletor.haki.ads.adapter.admob.AdmobBanner
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.factory.BannerUnit
import dev.norletor.haki.ads.inline.InlineAdLayout
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdView
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A screen's banner slot (RefreshBanner, SetupInlineAdAction): the container fills with the ad and the screen hears SuccessResult. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementBannerTest {

    @Test
    fun theBannerViewShowsTheAdAndReportsSuccess() {
        // Given a builder, startSdk installs a new ad manager whose only AdMob group holds this
        // banner unit.
        startSdk { banner = BannerUnit(AdmobBanner("ca-app-pub-3940256099942544/6300978111")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        var result: AdResult? = null
        // getView returns the container at once; the ad is filled into it later and the outcome
        // reported to onLifecycleCompleted.
        val view = HakiSdk.getPlacement("scDrawSketch_BANNER").banner().getView(activity, null, object : InlineAdListener {
            override fun onCreated(view: View) = Unit
            override fun request() = AdRequest()
            // A layout with its own size (the adaptive size needs a display, which a Robolectric activity lacks).
            override fun layout() = InlineAdLayout(R.layout.haki_banner_placeholder_layout)
            override fun onLifecycleCompleted(adResult: AdResult) {
                result = adResult
            }
        })
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue("got $result", result is SuccessResult)
        // toView on the result gives back the container it filled, which must be the very view
        // getView returned.
        val container = (result as SuccessResult).toView(activity) as InlineAdView
        assertSame(view, container)
        assertTrue(container.getChildAt(0) is BaseAdView)
    }
}
