/*
 * Inflates an onboarding page and has Glide load a fixed drawable into its image view; the page
 * holds no other state and does nothing else.
 */
package com.example.app_draw_sketch.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.ardrawing.sketch.anime.paint.R
import com.bumptech.glide.Glide
import app.ui.binding.FragmentOnboardingNewBinding

private fun OnboardingNewFrag2Inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
) = FragmentOnboardingNewBinding.inflate(inflater, container, attachToParent)

class OnboardingNewFrag2: Fragment() {

    private var binding: FragmentOnboardingNewBinding? = null
    @DrawableRes private val imageRes: Int = R.drawable.img_onboarding_2

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingNewFrag2Inflate(inflater, container, false)
        // Glide.with(this) ties the request to this fragment's lifecycle, so Glide pauses or
        // clears the load as the fragment stops or is destroyed.
        Glide.with(this).load(imageRes).into(binding!!.imageView)
        return binding!!.root
    }

}
