/*
 * Opens Premium from Favorite's tvPremium, waits for the three plans' labels and prices, and
 * tracks each plan's check mark on the three children of llPremium. Picking Monthly marks only
 * index 1. Submitting keeps the screen and leaves isPremiumSubscribed not true, and close returns
 * to Favorite.
 */
package com.example.app_draw_sketch.screen.premium

import android.view.ViewGroup
import android.widget.ImageView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J20: the premium plans from the store (the billing stand-in, unpaid), picking one, a purchase flow that buys nothing. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {
    @Test
    fun plansShowAPickedPlanIsMarkedAndContinueBuysNothing() = Walker(verbose = false).run(FIRST_LAUNCH) {
        step("click:Favorite")
        step("click:tvPremium")
        assertEquals("PremiumFragment", shownFragments().last())
        // Cheapest first; the old prices are 4 and 48 weekly prices.
        until("the plans") { texts().containsAll(listOf("Weekly", "\$1.99", "Monthly", "\$7.96", "\$4.99", "Lifetime", "\$95.52", "\$19.99")) }
        val plans = view("llPremium") as ViewGroup
        // A plan counts as checked when Robolectric's shadow records its ivCheck drawable as made
        // from ic_premium_check.
        fun checked(i: Int) = shadowOf((plans.getChildAt(i).findViewById<ImageView>(R.id.ivCheck)).drawable).createdFromResId == R.drawable.ic_premium_check
        assertEquals(listOf(false, false, false), (0..2).map(::checked))
        step("click:Monthly")
        assertEquals(listOf(false, true, false), (0..2).map(::checked))

        step("click:btnSubmit")
        assertEquals("PremiumFragment", shownFragments().last())
        // assertNotEquals with true passes when the flag is false or null.
        assertNotEquals(true, AppPreferences.isPremiumSubscribed)
        step("click:ivClose")
        // Close pops back to the screen that Premium was opened from.
        assertEquals("FavoriteFragment", shownFragments().last())
        assertTrue(texts().contains("Favorite"))
    }
}
