/*
 * Shows the first onboarding page from its layout and adds no behaviour of its own.
 */
package com.example.app_draw_sketch.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * First onboarding page: the fixed picture of its layout.
 */
class OnboardingNewFrag1 : Fragment() {

    /**
     * The view is not attached here, because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = OnboardingNewFrag1Inflater(inflater, container, false).root
}
