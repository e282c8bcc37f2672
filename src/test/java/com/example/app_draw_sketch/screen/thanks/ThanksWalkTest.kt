package com.example.app_draw_sketch.screen.thanks

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job: leaving from home (back twice, Exit) shows the thanks screen, which hands back to home after 2 s. */
@RunWith(RobolectricTestRunner::class)
class ThanksWalkTest {
    @Test
    fun exitShowsThanksThenHome() = Walker(verbose = false).run(FIRST_LAUNCH) {
        val idle = { seconds: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)) }
        // The second back must come within 2 s of the first (a step settles longer).
        (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertTrue(texts().contains("Do you want to exit?"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_exit).performClick()
        idle(1)
        // The exit interstitial shows once its placement's lock (real time) has run out: closed at once, as a user would.
        if (texts().contains("Interstitial ad")) {
            ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
            idle(1)
        }
        assertTrue(shownFragments().contains("ThanksFragment") && texts().contains("Thank you!"))
        idle(2)
        assertEquals(listOf("NavHostFragment", "HomeFragment"), shownFragments().take(2))
    }
}
