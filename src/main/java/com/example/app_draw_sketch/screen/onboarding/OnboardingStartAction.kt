package com.example.app_draw_sketch.screen.onboarding

/**
 * Action that finishes onboarding.
 * Shows an interstitial ad before opening the language screen.
 *
 * @param activity OnBoardingActivity instance.
 */
internal class OnboardingStartAction(private val activity: OnBoardingActivity) : () -> Unit {

    /**
     * Triggers the action by showing an interstitial ad.
     */
    override fun invoke() {
        // The same exit path as Continue on the last page, whatever page is current.
        OnBoardingActivity.showInterstitialThenStart(activity)
    }
}
