/*
 * Screen for typing an AI generation prompt, where the generate and hint buttons only log tracking
 * events and show a "Coming soon" toast. Leaving the screen, by back or by the search icon, first
 * shows the "scAIGenerate_BACK" interstitial and pops the back stack from its callback.
 * onBindingCreated wires the click and text listeners, loops a divider animation and adds a native
 * ad view to the bottom container, all through the nullable binding.
 */
package com.example.app_draw_sketch.screen.ai_generate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import app.ui.binding.FragmentAiGenerateBinding
import com.example.app_draw_sketch.extension.onTextChange
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import dev.norletor.haki.ads.inline.NativeTemplate
import t.showInterstitial

class AiGenerateFragment :
    AiGenerateBaseFragment<FragmentAiGenerateBinding, MainVM>() {

    /**
     * Holding the constructor reference in a lazy returns the same function instance on every
     * bindingInflater read.
     */
    private val inflaterLazy by lazy<(LayoutInflater, ViewGroup?, Boolean) -> FragmentAiGenerateBinding> {
        FragmentAiGenerateBinding::inflate
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiGenerateBinding
        get() = inflaterLazy

    /**
     * Scoped to the host activity, so this MainVM instance is shared with other fragments of the
     * same activity.
     */
    private val viewModel: MainVM by activityViewModels()

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun handleBack() {
        // requireActivity throws when the fragment is not attached, so the ad and the pop are
        // skipped entirely in that case.
        if (isAdded) {
            HakiSdk.getPlacement("scAIGenerate_BACK").interstitial().showInterstitial(
                requireActivity(),
                {
                    this.popBackStack()
                }
            )
        }
    }

    override fun onBindingCreated() {
        Analytics.logScreenView("scAIGenerate_VIEW")
        binding?.apply {
            // Uses the same placement as handleBack, but BackAdCallback also logs the back screen
            // view before popping.
            searchIcon.setOnClickListener {
                HakiSdk.getPlacement("scAIGenerate_BACK").interstitial().showInterstitial(
                    requireActivity(),
                    BackAdCallback(this@AiGenerateFragment)
                )
            }

            // Runs in the view lifecycle scope, so the listener stops with the view; a
            // 12-character prompt shows "12/".
            edtContent.onTextChange(
                viewLifecycleOwner.lifecycleScope
            ) { s ->

                emptyText.text = s.length.toString() + "/"
            }

            constraintLayout.setDebouncedClickListener {
                HakiSdk.getPlacement("scAIGenerate_Generate_CLICK").tracking {
                    // The current prompt text is sent as the "ab" parameter.
                    param("ab" ,edtContent.text.toString() )
                }
                Analytics.logScreenView("scAIGenerate_Generate_CLICK")
                Toast.makeText(requireContext(), "Coming soon", Toast.LENGTH_LONG).show()
            }

            resultsLayout.setDebouncedClickListener {
                HakiSdk.getPlacement("scAIGenerate_Hint_CLICK").tracking()
                Toast.makeText(requireContext(), "Coming soon", Toast.LENGTH_LONG).show()

            }

            // An empty listener still makes the root clickable, so taps on blank areas are
            // consumed here instead of reaching views underneath.
            root.setOnClickListener {
            }
        }

        val animation =
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.anim_left_to_right
            )

        binding?.run {
            // The listener is attached right after starting, and it is already in place when this
            // first run ends.
            emptyDivider.startAnimation(animation)
            // Restarts the animation each time it ends so it keeps looping
            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation?) {}

                    override fun onAnimationEnd(anim: Animation?) {
                        emptyDivider.startAnimation(animation)
                    }

                    override fun onAnimationRepeat(anim: Animation?) {}
                }
            )
        }

        // Colors are resolved from resources and applied to the BIG1 template before the ad view
        // is built.
        val nativeBottom = HakiSdk.getPlacement("scAIGenerate_INLINE_Bottom").native().getView(
            requireActivity(),
            NativeTemplate.BIG1.apply {
                layoutBorderColor = ContextCompat.getColor(requireContext(), R.color.background_ads)
                adAttributionColor = ContextCompat.getColor(requireContext(), R.color.yellow)
                buttonColor = ContextCompat.getColor(requireContext(), R.color.primary_ads)
                buttonRadius = 50
                layoutRadius = 10
                layoutBackgroundColor = ContextCompat.getColor(requireContext(), R.color.white_ads)
                layoutPadding = 8
            }
        )

        binding?.frameContainer?.addView(nativeBottom)
    }
}
