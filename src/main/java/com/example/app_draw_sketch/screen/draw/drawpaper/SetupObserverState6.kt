/*
 * Shows or hides the more-image and gallery rows whenever the download state changes. Only
 * ZoomInState reveals anything, and it shows the gallery row only for a local image.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.view.View
import drawstate.ZoomInState
import drawstate.ZoomOutState
import kotlinx.coroutines.flow.collectLatest

suspend fun DrawPaperFragment.setupObserverState6() {
    // collectLatest drops an unfinished update when a newer state arrives, and binding?. skips
    // updates while no view binding exists.
    viewModel.download.collectLatest { state ->
        binding?.apply {
            when (state) {
                is ZoomInState -> {
                    llMoreImage.visibility = View.VISIBLE
                    llChooseImageGallery.visibility =
                        if (viewModel.imageModelFlow.value.isImageLocal) View.VISIBLE else View.GONE
                }
                is ZoomOutState -> {
                    llMoreImage.visibility = View.GONE
                    llChooseImageGallery.visibility = View.GONE
                }
                else -> {
                    llMoreImage.visibility = View.GONE
                    llChooseImageGallery.visibility = View.GONE
                }
            }
        }
    }
}
