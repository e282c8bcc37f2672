package com.example.app_draw_sketch.screen.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.tracking.Analytics
import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.ActivityOnboardingBinding
import com.example.app_draw_sketch.screen.home.adapter.OnboardingPagerAdapter
import com.example.app_draw_sketch.screen.language.LanguageActivity
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.NativeTemplate
import t.showInterstitial

/**
 * [OnBoardingActivity] is an activity that displays onboarding screens using a view pager.
 * It handles ad initialization, UI setup, and navigation flow.
 */
class OnBoardingActivity : OnBoardingActivityBase<ActivityOnboardingBinding>() {

    /**
     * The native ad view displayed at the bottom of the onboarding screen.
     */
    var adView: View? = null

    /**
     * Lazily provided inflater for the activity's view binding.
     */
    override val inflate: (LayoutInflater) -> ActivityOnboardingBinding by lazy { ActivityOnboardingBinding::inflate }

    companion object {
        /**
         * Shows an interstitial ad, then opens the language screen and finishes onboarding.
         *
         * @param activity The activity instance to display the ad in.
         */
        fun showInterstitialThenStart(activity: OnBoardingActivity) = HakiSdk.getPlacement("scOnboarding_GetStart_CLICK", false).interstitial().showInterstitial(activity, {
                Analytics.logEvent("scOnboarding_GetStarted_Click")
                val intent = Intent(activity, LanguageActivity::class.java)
                // CLEAR_TOP removes any activities above an existing LanguageActivity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                // Finishing prevents back navigation from returning to onboarding.
                activity.finish()
            }
        )
    }

    /**
     * Called when the back button is pressed. Logs analytics event.
     */
    override fun onBackPressed() {
        // Default back handling runs first, then the event is logged.
        super.onBackPressed()
        Analytics.logEvent("scOnboarding_BACK")
    }

    /**
     * Called when the activity is created. Initializes ads and sets up the ViewPager.
     *
     * @param savedInstanceState The saved instance state data.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created by the base class, so its root is set as content only after
        // super.onCreate.
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        Analytics.logEvent("scOnboarding_View")
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lays content out behind the status bar, so the transparent status bar color below
            // shows the onboarding pages through it.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = resources.getColor(R.color.transparent)
        }
        val nativeAdView = HakiSdk.getPlacement("scOnboarding_INLINE_Bottom").native().getView(
            this, NativeTemplate.MD1.apply {
                layoutBorderColor = ContextCompat.getColor(this@OnBoardingActivity, R.color.background_ads)
                adAttributionColor = ContextCompat.getColor(this@OnBoardingActivity, R.color.yellow)
                buttonColor = ContextCompat.getColor(this@OnBoardingActivity, R.color.primary_ads)
                buttonRadius = 50
                layoutRadius = 16
                // In #AARRGGBB form, alpha B3 is 179 of 255, about 70% opacity.
                layoutBackgroundColor = Color.parseColor("#B3F6EFFF")
                // The hex literal is a Long; toInt keeps the ARGB bits with full alpha and gives a
                // negative Int.
                textColor = 0xFF364756.toInt()
                layoutPadding = 8
                buttonTextColor = Color.WHITE
            })
        // The ad view is added to its container before the pager is set up.
        binding!!.adsContainer.addView(nativeAdView)
        adView = nativeAdView

        val adapter = OnboardingPagerAdapter(this)
        val springDotsIndicator = binding!!.springDotsIndicator
        binding!!.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one, so swiping back and forth does
        // not recreate them.
        binding!!.viewPager.offscreenPageLimit = 3
        springDotsIndicator.setViewPager2(binding!!.viewPager)
        // Each page change sets the title, the button text, the ad's visibility and the click handlers
        // for the page now shown.
        binding!!.viewPager.registerOnPageChangeCallback(OnBoardingPageChangeCallback(adapter, this))
    }
}
