package com.example.app_draw_sketch.screen.onboarding

import app.tracking.Analytics

/**
 * Continue action for the currently selected onboarding page.
 *
 * @param page The index of the selected page.
 * @param activity Reference to the onboarding activity.
 */
internal class OnboardingPageSelectedAction(
    private val page: Int,
    private val activity: OnBoardingActivity
) : () -> Unit {

    /**
     * Moves to the next page, or finishes onboarding on the last page.
     */
    override fun invoke() {
        // Pages 0 and 1 advance the pager; any other index, including 2, finishes onboarding.
        when (page) {
            0 -> {
                Analytics.logEvent("scOnboarding_Next_Click")
                // The page change fires onPageSelected, which rebinds both buttons for the new
                // page.
                activity.binding!!.viewPager.setCurrentItem(1)
            }

            1 -> {
                Analytics.logEvent("scOnboarding_Next_Click")
                activity.binding!!.viewPager.setCurrentItem(2)
            }

            else -> {
                OnBoardingActivity.showInterstitialThenStart(activity)
            }
        }
    }
}
