/*
 * Handles clicks on two controls of the success screen, chosen by the action code given at
 * construction: 0 leads back to the start of the navigation graph, any other value goes back one
 * step. Both paths first record a tracking event for their own placement. They then either show
 * the rating dialog before the interstitial or go straight to the interstitial. Navigation runs
 * only inside the callback handed to showInterstitial. Which path is taken depends on the success
 * count and rated flag in the shared AppPreferences.
 */
package com.example.app_draw_sketch.screen.draw.success

import t.showInterstitial
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import wrapper.HiltContextWrapper
import com.example.app_draw_sketch.extension.showDialogRating
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk

/**
 * action is compared only against 0, so every non-zero value behaves as the back action.
 */
class SuccessClickListener(private val fragment: SuccessFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Track
                val genMethod = HakiSdk.getPlacement("scSuccess_AppBar_Home_CLICK")
                genMethod.tracking()
                val preferences = AppPreferences
                // The rating dialog comes first only when the count is 3 or 4 and isRatedApp is
                // exactly false; a null flag is not equal to false, so count 4 with a null flag
                // goes straight to the interstitial, and a null count throws here.
                if ((preferences.countImageSuccess!! in 3..4) &&
                    (preferences.isRatedApp == false)
                ) {
                    // If the fragment has no context, neither the dialog nor the interstitial runs
                    // and no navigation happens.
                    fragment.context?.run {
                        showDialogRating(
                            this as HiltContextWrapper,
                            fragment.lifecycleScope,
                            fragment.activity
                        ) {
                            // The interstitial is started from the dialog's trailing lambda, so it
                            // follows the dialog instead of running beside it.
                            genMethod.interstitial()
                                .showInterstitial(fragment.requireActivity(), {
                                    val navController = fragment.findNavController()
                                    // Pops every entry above the graph's start destination; false
                                    // keeps the start destination itself on the stack.
                                    navController.popBackStack(navController.graph.startDestinationId, false)
                                })
                        }
                    }
                } else {
                    genMethod.interstitial()
                        .showInterstitial(fragment.requireActivity(), {
                            val navController = fragment.findNavController()
                            navController.popBackStack(navController.graph.startDestinationId, false)
                        })
                }
            }
            else -> {
                // Track
                val genMethod = HakiSdk.getPlacement("scSuccess_BACK")
                genMethod.tracking()
                val preferences = AppPreferences
                if ((preferences.countImageSuccess!! in 3..4) &&
                    (preferences.isRatedApp == false)
                ) {
                    fragment.context?.run {
                        showDialogRating(
                            this as HiltContextWrapper,
                            fragment.lifecycleScope,
                            fragment.activity
                        ) {
                            genMethod.interstitial()
                                .showInterstitial(fragment.requireActivity(), {
                                    // Unlike action 0, this pops only the top back stack entry.
                                    fragment.findNavController().popBackStack()
                                })
                        }
                    }
                } else {
                    genMethod.interstitial()
                        .showInterstitial(fragment.requireActivity(), {
                            fragment.findNavController().popBackStack()
                        })
                }
            }
        }
    }
}
