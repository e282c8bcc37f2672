package com.example.app_draw_sketch

import androidx.appcompat.app.AppCompatDelegate
import com.example.app_draw_sketch.screen.language.LanguageActivity
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity
import com.example.app_draw_sketch.screen.splash.SplashActivity
import com.example.app_draw_sketch.setup.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job J1: the first launch (splash, onboarding, language, home) and a later launch (splash straight to home). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    private val walker = Walker(verbose = false)

    private fun screen() = walker.current!!.javaClass

    @Test
    fun firstLaunchGoesThroughOnboardingAndLanguageThenLaterLaunchesGoHome() = walker.run(emptyList()) {
        // The splash shows its interstitial (the stand-in's placeholder) before it moves on.
        assertEquals(SplashActivity::class.java, screen())
        assertTrue(texts().contains("Interstitial ad"))
        step("click:Close")
        assertEquals(OnBoardingActivity::class.java, screen())
        step("click:btContinue")
        step("click:btContinue")
        assertTrue(texts().contains("Get Started"))
        // Its category grid shows the server's categories (the stand-in's 8), not the 40 built in.
        until("the server's categories") { items("rcvCategory") == 8 }
        step("click:btContinue")
        assertEquals(LanguageActivity::class.java, screen())
        step("click:Tiếng Việt")
        step("click:tv_save")
        assertEquals(MainActivity::class.java, screen())
        assertEquals("Tiếng Việt", AppPreferences.language)
        assertEquals("vi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The first home visit opens the survey; done, home shows its tabs.
        assertTrue(shownFragments().contains("SurveyFragment"))
        listOf("tv10", "tvMale", "ivColor", "tvDone").forEach { step("click:$it") }
        assertTrue(shownFragments().contains("HomeFragment"))
        assertTrue(texts().containsAll(listOf("For you", "Kpop", "Home", "Favorite", "My Album", "Setting")))
        // The bottom banner (scHome_INLINE_Bottom) holds the stand-in's ad.
        assertTrue(texts().contains("Ad"))

        step("restart")
        step("click:Close")
        assertEquals(MainActivity::class.java, screen())
        assertTrue(shownFragments().contains("HomeFragment"))
    }
}
