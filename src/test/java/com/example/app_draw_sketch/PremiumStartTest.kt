/*
 * Records a "premium" subscription with BillingStandIn, then walks the first launch without
 * closing any splash interstitial. It expects the premium flag to be set, onboarding first, then
 * the language screen and home with no interstitial, placeholder or banner ad text. The purchase
 * is cleared after the test.
 */
package com.example.app_draw_sketch

import com.android.billingclient.api.BillingClient
import com.example.app_draw_sketch.screen.language.LanguageActivity
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity
import com.example.app_draw_sketch.setup.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.billing.BillingStandIn

/** Job J10 on the first launch: the splash finds the subscription, so no ad shows on the splash, the language list or home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PremiumStartTest {
    private val walker = Walker(verbose = false)

    @After
    fun tearDown() = BillingStandIn.clearPurchases()

    private fun adsShown() = walker.texts().any { it == "Interstitial ad" || it == "Placeholder ad" || it == "Banner ad" }

    @Test
    fun aSubscriberSeesNoAdOnTheSplashTheLanguageListOrHome() {
        // The purchase is recorded before run opens the launcher activity, so it exists from the
        // start of the launch.
        BillingStandIn.recordPurchase("premium", BillingClient.ProductType.SUBS)
        walker.run(emptyList()) {
            assertEquals(true, AppPreferences.isPremiumSubscribed)
            assertEquals(OnBoardingActivity::class.java, current!!.javaClass)
            listOf("btContinue", "btContinue", "btContinue").forEach { step("click:$it") }
            assertEquals(LanguageActivity::class.java, current!!.javaClass)
            assertFalse(adsShown())
            // Unlike FIRST_LAUNCH, there is no Close click before these taps.
            listOf("tv_save", "tv10", "tvMale", "ivColor", "tvDone").forEach { step("click:$it") }
            assertTrue(shownFragments().contains("HomeFragment"))
            assertFalse(adsShown())
        }
    }
}
