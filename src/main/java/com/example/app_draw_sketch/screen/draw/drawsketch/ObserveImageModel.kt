/*
 * Reloads ivImage whenever the selected image changes. It picks a loader by the current image
 * effect state, and each loader reports completion through onLoadImageDone. The category title is
 * updated first.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import com.example.app_draw_sketch.extension.loadMonoImageModel
import com.example.app_draw_sketch.extension.loadOriginalImage
import com.example.app_draw_sketch.extension.loadRemoveBackgroundModel
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawSketchFragment.observeImageModel() {
    drawSketchVM.selectedImageFlow.collectLatest {
        withBinding {
            // Removes every "sketch" occurrence from the category name; a null name leaves the
            // text null.
            tvCategoryTitle.text = it.categoryName?.replace("sketch", "")
            // The effect state is read only when a new image is emitted, so changing the state
            // alone does not reload here.
            when (drawSketchVM.imageEffectState.value) {
                ImageEffectState.ORIGINAL -> {
                    val onLoaded = this@observeImageModel::onLoadImageDone
                    try {
                        // Prefer the remote icon; fall back to the bundled one
                        if (!it.iconRemote.isNullOrEmpty() && !it.iconRemote!!.isBlank()) {
                            ivImage.loadOriginalImage(it.iconRemote!!, 10, onLoaded)
                        } else {
                            it.iconLocal?.let { local ->
                                ivImage.loadOriginalImage(local, 1, onLoaded)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ImageEffectState.MONOCHROME -> {
                    ivImage.loadMonoImageModel(it, this@observeImageModel::onLoadImageDone)
                }

                else -> {
                    ivImage.loadRemoveBackgroundModel(it, this@observeImageModel::onLoadImageDone)
                }
            }
            // Half alpha is applied whichever loader ran.
            ivImage.alpha = 0.5f
        }
    }
}
