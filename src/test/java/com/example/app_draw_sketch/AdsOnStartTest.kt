/*
 * Runs the first launch with the system property stubs.ads.fail set to "true". The wait:30 step
 * sleeps 5 s of real time and advances the main looper 30 s. The test then expects no interstitial
 * or placeholder ad text on onboarding, and again on the language screen after three continue
 * taps. The property is cleared after the test, so later tests in the same JVM load ads again.
 */
package com.example.app_draw_sketch

import com.example.app_draw_sketch.screen.language.LanguageActivity
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs J2-J5 on the first launch: with every ad load failing, the splash and language screens go on without ads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AdsOnStartTest {
    private val walker = Walker(verbose = false)

    @After
    fun tearDown() {
        System.clearProperty("stubs.ads.fail")
    }

    /**
     * Only these two exact texts count; a banner's text is not checked here.
     */
    private fun adsShown() = walker.texts().any { it == "Interstitial ad" || it == "Placeholder ad" }

    @Test
    fun withLoadsFailingTheFirstLaunchGoesOnWithoutAds() {
        System.setProperty("stubs.ads.fail", "true")
        walker.run(listOf("wait:30")) {
            assertEquals(OnBoardingActivity::class.java, current!!.javaClass)
            assertFalse(adsShown())
            listOf("btContinue", "btContinue", "btContinue").forEach { step("click:$it") }
            assertEquals(LanguageActivity::class.java, current!!.javaClass)
            assertFalse(adsShown())
        }
    }
}
