/*
 * Runs one click on the draw-paper screen, choosing the action from the integer fixed when the
 * listener was built, so one class serves many buttons, each with its own number. Most branches
 * first call tracking() on a named HakiSdk placement. They then either write a new value into a
 * state holder on the fragment's viewModel or open a dialog. The two navigation branches pass
 * their action object to showInterstitial instead of running it directly.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import drawstate.AdjustState
import drawstate.ImageEffectState2
import drawstate.ZoomOutState
import analytics.AnalyticsLogger
import android.view.View
import colorpicker.ColorPickerDialog
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.screen.draw.showConfirmBack
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import com.example.app_draw_sketch.screen.guideline.GuidelineDialogs
import dev.norletor.haki.HakiSdk
import t.showInterstitial

/**
 * Click handler shared by the draw-paper screen's buttons; [actionId] selects the action.
 */
class DrawPaperClickListener(val fragment: DrawPaperFragment, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on actionId.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Back goes through the showConfirmBack prompt with a BackInterstitialAction for
                // this fragment, and this branch makes no tracking call.
                fragment.requireContext().showConfirmBack(BackInterstitialAction(fragment))
            }

            1 -> {
                HakiSdk.getPlacement("scDrawPaper_Transparent_CLICK").tracking()
                AnalyticsLogger.logImageClick(fragment.viewModel.imageModelFlow.value, "opacity_transparent")
                // Branches 1, 10 and the final branch share one pattern: log the current image
                // model with an opacity label, then set effectState to one of three values.
                fragment.viewModel.effectState.value = ImageEffectState.TRANSPARENT
            }
            2 -> {
                val interstitial = HakiSdk.getPlacement("scDrawPaper_Import_CLICK").tracking().interstitial()
                // The import callback is handed to showInterstitial, which decides
                // when it runs relative to the ad.
                interstitial.showInterstitial(fragment.requireActivity(), DrawOptionAction(fragment))
            }
            3 -> {
                val interstitial = HakiSdk.getPlacement("scDrawPaper_GoToCategory_Sketch").tracking().interstitial()
                interstitial.showInterstitial(fragment.requireActivity(), ListImageAction(fragment))
            }

            4 -> {
                HakiSdk.getPlacement("scDrawPaper_LightScreen_CLICK").tracking()
                // Flips the flag, so two clicks restore the starting value.
                fragment.viewModel.isFlashAvailableState.value = !fragment.viewModel.isFlashAvailableState.value
            }

            5 -> {
                HakiSdk.getPlacement("scDrawPaper_Help_CLICK").tracking()
                GuidelineDialogs.showDefaultVideoGuidelineDialog(
                    fragment.requireContext(),
                    fragment.requireActivity()
                )
            }

            6 -> {
                val colorPickCallback = PaperColorAction(fragment)
                // The picker opens on the background_ads color resource, not on the paper's
                // current color. The chosen color reaches PaperColorAction through PaperHolder,
                // and this branch makes no tracking call.
                val color = fragment.requireContext().getColor(R.color.background_ads)
                ColorPickerDialog(
                    fragment.requireContext(),
                    color,
                    PaperHolder(colorPickCallback)
                ).dialog.show()
            }
            7 -> {
                HakiSdk.getPlacement("scDrawPaper_Lock_CLICK").tracking()
                // The lock button inverts isSavingState, the same way branch 4 inverts its flag.
                fragment.viewModel.isSavingState.value = !fragment.viewModel.isSavingState.value
            }
            8 -> {
                HakiSdk.getPlacement("scDrawPaper_Flash_CLICK").tracking()
                // The torch change is left to the viewModel, while branch 4 flips its flag here.
                fragment.viewModel.toggleTorch()
            }

            9 -> {
                HakiSdk.getPlacement("scDrawPaper_Adjust_CLICK").tracking()
                val downloadState = fragment.viewModel.downloadState
                // AdjustState becomes ZoomOutState, and any other state becomes AdjustState, both
                // carrying the same data. The cast requires the current value to be an
                // ImageEffectState2.
                if (downloadState.value is AdjustState) {
                    downloadState.value =
                        ZoomOutState((downloadState.value as ImageEffectState2).data)
                } else {
                    downloadState.value =
                        AdjustState((downloadState.value as ImageEffectState2).data)
                }
            }

            10 -> {
                HakiSdk.getPlacement("scDrawPaper_Origin_CLICK").tracking()
                AnalyticsLogger.logImageClick(fragment.viewModel.imageModelFlow.value, "opacity_original")
                fragment.viewModel.effectState.value = ImageEffectState.ORIGINAL
            }
            else -> {
                // Any actionId not matched above, such as 11 or -1, selects monochrome.
                HakiSdk.getPlacement("scDrawPaper_Monochrome_CLICK").tracking()
                AnalyticsLogger.logImageClick(fragment.viewModel.imageModelFlow.value, "opacity_monochrome")
                fragment.viewModel.effectState.value = ImageEffectState.MONOCHROME
            }
        }
    }

}
