/*
 * Applies a chosen image effect to the drawing screen: it reloads the current image through the
 * loader for that effect and restyles the three effect chips. The branches differ only in loader,
 * callback and which chip is highlighted; in each, exactly one chip gets the primary background
 * with white text, while the other two get the white outline with primary text.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.FragmentDrawPaperBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.loadImageModel
import com.example.app_draw_sketch.extension.loadMonoImageModel
import com.example.app_draw_sketch.extension.loadRemoveBackgroundModel
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState

internal fun DrawPaperFragment.updateEffectState(effectState: ImageEffectState) {
    (binding as FragmentDrawPaperBinding?)?.apply {
        // Local names for the original, monochrome and transparent chips, used in each branch.
        val tvImage = tvOriginal
        val tvBlack = tvMonochrome
        val tvBlur = tvTransparent
        when (effectState) {
            ImageEffectState.ORIGINAL -> {
                // Loads whatever image model the flow holds at this moment; a later image change
                // needs a new effect emission to be shown with this effect.
                ivImage.loadImageModel(
                    viewModel.imageModelFlow.value,
                    callback = OnLoadImageDone1(this@updateEffectState)
                )
                // requireContext throws if the fragment is detached while the binding is still
                // present.
                tvImage.setBackgroundResource(R.drawable.bg_primary_conner_50)
                tvImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tvBlack.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvBlack.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                tvBlur.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvBlur.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
            }

            ImageEffectState.MONOCHROME -> {
                // Monochrome reloads the same image model through its own loader.
                ivImage.loadMonoImageModel(
                    viewModel.imageModelFlow.value,
                    OnLoadImageDone2(this@updateEffectState)
                )
                tvImage.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                tvBlack.setBackgroundResource(R.drawable.bg_primary_conner_50)
                tvBlack.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tvBlur.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvBlur.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
            }

            ImageEffectState.TRANSPARENT -> {
                // Transparent loads the image with its background removed.
                ivImage.loadRemoveBackgroundModel(
                    viewModel.imageModelFlow.value,
                    OnLoadImageDone3(this@updateEffectState)
                )
                tvImage.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                tvBlack.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                tvBlack.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                tvBlur.setBackgroundResource(R.drawable.bg_primary_conner_50)
                tvBlur.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }
}
