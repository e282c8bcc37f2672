/*
 * Keeps the preview image and the three effect tabs in step with the effect state. Each emission
 * of effectStateFlow reloads the currently selected image through the loader that matches the
 * effect: plain, monochrome or background-removed. It then restyles every tab so that only the
 * matching tab is filled. Loads report back through onLoadImageDone. Nothing happens for an
 * emission that arrives while the binding is null.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.core.content.ContextCompat
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.loadImageModel
import com.example.app_draw_sketch.extension.loadMonoImageModel
import com.example.app_draw_sketch.extension.loadRemoveBackgroundModel
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as the collection runs, so it has to be launched from a coroutine. With
 * collectLatest, a newer state cancels any work still suspended for the previous one.
 */
suspend fun DrawSketchFragment.observeEffectTab(){
    drawSketchVM.effectStateFlow.collectLatest {
        // With a null binding (no view), the state is dropped without any change; it is not
        // applied later unless the flow emits again.
        binding?.let { binding ->
            val previewImage = binding.ivImage
            val monoTab = binding.tvMonochrome
            val originalTab = binding.tvOriginal
            val removeBgTab = binding.tvTransparent
            // Each branch restyles all three tabs rather than only the changed ones, so the result
            // depends only on the current state and never on the previous one.
            when (it) {
                ImageEffectState.ORIGINAL -> {
                    // The image is read from selectedImageFlow.value at the moment of the
                    // emission. Changing the selected image alone does not trigger a reload here;
                    // only a new effect state does.
                    previewImage.loadImageModel(
                        drawSketchVM.selectedImageFlow.value,
                        callback = ::onLoadImageDone
                    )
                    // Selected tab style is a filled primary background with white text.
                    // Unselected tabs get the outline background with primary text.
                    originalTab.setBackgroundResource(R.drawable.bg_primary_conner_50)
                    originalTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    monoTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    monoTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                    removeBgTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    removeBgTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                }

                // Same source image as ORIGINAL, passed through the monochrome loader instead.
                ImageEffectState.MONOCHROME -> {
                    previewImage.loadMonoImageModel(
                        drawSketchVM.selectedImageFlow.value,
                        callback = ::onLoadImageDone
                    )
                    originalTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    originalTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                    monoTab.setBackgroundResource(R.drawable.bg_primary_conner_50)
                    monoTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    removeBgTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    removeBgTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )

                }

                // Same source image, passed through the background-removal loader.
                ImageEffectState.TRANSPARENT -> {
                    previewImage.loadRemoveBackgroundModel(
                        drawSketchVM.selectedImageFlow.value,
                        callback = ::onLoadImageDone
                    )
                    originalTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    originalTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                    monoTab.setBackgroundResource(R.drawable.bg_white_outline_conner_50)
                    monoTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                    removeBgTab.setBackgroundResource(R.drawable.bg_primary_conner_50)
                    removeBgTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )

                }
            }

        }
    }
}
