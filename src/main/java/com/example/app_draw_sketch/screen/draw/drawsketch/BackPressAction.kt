/*
 * Handles a back press on the draw-sketch screen. It may show a confirm dialog, then requests the
 * back-placement interstitial with a callback that logs the event and pops the back stack.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import t.showInterstitial
import android.content.Context
import dev.norletor.haki.HakiSdk
import dialog.AlertDialogUtils

class BackPressAction(private val fragment: DrawSketchFragment) : () -> Unit {
    override fun invoke() {
        // Remind the user about the unfinished sketch
        if (fragment.drawSketchVM.isCountdownFinished) {
            val context: Context = fragment.requireContext()
            AlertDialogUtils.confirm(
                context,
                "Continue to complete",
                "You have an unfinished sketch. Complete it right away!",
            )
        }

        // Show the ad, then leave the screen
        if (fragment.isAdded) {
            HakiSdk.getPlacement("scDrawSketch_BACK").interstitial().showInterstitial(
                fragment.requireActivity()
            ) {
                app.tracking.Analytics.logEvent("scDrawSketch_BACK")
                fragment.popBackStack()
            }
        }
    }
}
