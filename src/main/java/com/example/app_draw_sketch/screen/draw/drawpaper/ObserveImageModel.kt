/*
 * Loads each emitted image model into ivImage and resets its alpha to fully opaque.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import com.example.app_draw_sketch.extension.loadImageModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawPaperFragment.observeImageModel() {
    // collectLatest cancels an unfinished block when a newer model arrives.
    viewModel.imageModel.collectLatest { imageModel ->
        binding?.apply {
            ivImage.loadImageModel(imageModel, 1)
            ivImage.alpha = 1f
        }
    }
}
