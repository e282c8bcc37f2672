/*
 * Back-press handler: shows a toast about an unfinished sketch when limitSeconds is true, then
 * shows the back interstitial. BackPressAdCallback leaves the screen when the ad finishes.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import t.showInterstitial
import androidx.lifecycle.Lifecycle
import dev.norletor.haki.HakiSdk
import util.showToast

/**
 * Class xử lý up back lại
 */
internal class OnBackPressAction(
    private val fragment: DrawPaperFragment,
) : () -> Unit {
    override operator fun invoke() {
        with(fragment) {
            // The toast does not stop the steps below.
            if (viewModel.limitSeconds) {
                showToast(requireContext(), "Continue to complete", "You have an unfinished sketch. Complete it right away!")
            }
            // Below STARTED, no ad is shown and BackPressAdCallback never runs, so the fragment is
            // not popped.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                HakiSdk.getPlacement("scDrawPaper_BACK").interstitial().showInterstitial(
                    requireActivity(),
                    onFinish = BackPressAdCallback(this),
                )
            }
        }
    }
}
