/*
 * Wraps FragmentOnboarding3Binding.inflate as an internal function, which OnboardingNewFrag3 calls
 * to create its view.
 */
package com.example.app_draw_sketch.screen.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentOnboarding3Binding

internal fun OnboardingNewFrag3Inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
) = FragmentOnboarding3Binding.inflate(inflater, container, attachToParent)
