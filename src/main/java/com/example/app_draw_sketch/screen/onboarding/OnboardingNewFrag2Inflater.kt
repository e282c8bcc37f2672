package com.example.app_draw_sketch.screen.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.FragmentOnboardingNewBinding

/**
 * Functional object to inflate the binding for onboarding fragment 2.
 */
internal object OnboardingNewFrag2Inflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingNewBinding {
    /**
     * Inflates the view for onboarding fragment 2.
     *
     * @param inflater The [LayoutInflater] used to inflate the layout.
     * @param container The parent view that the inflated layout will be attached to.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return The inflated [FragmentOnboardingNewBinding] containing the root layout.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOnboardingNewBinding {
        // The container supplies layout params, but attachToRoot is false so the layout root is
        // returned rather than the container.
        val view = inflater.inflate(R.layout.fragment_onboarding_new, container, false)
        if (attachToParent) {
            // The container must be non-null when attachToParent is true, or this throws.
            container!!.addView(view)
        }
        // Child views are looked up by ID from the returned root, whether or not it was attached.
        return FragmentOnboardingNewBinding.bind(view)
    }
}
