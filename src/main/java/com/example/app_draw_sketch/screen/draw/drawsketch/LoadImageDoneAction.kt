/*
 * After an image loads, hides the image view, waits half a second, then resets its transform and
 * makes it visible in the reset callback.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.FragmentDrawSketchBinding
import kotlinx.coroutines.delay

class LoadImageDoneAction(
    private val fragment: DrawSketchFragment,
    private val drawable: Drawable?
){
    suspend operator fun invoke() {
        // Returns without effect when the fragment's binding is null.
        val binding = fragment.binding as FragmentDrawSketchBinding? ?: return
        if (binding.ivImage.isReady && drawable != null) {
            binding.ivImage.visibility = View.INVISIBLE
            delay(500)
            binding.ivImage.resetTransform(true) { binding.ivImage.visibility = View.VISIBLE }
        }
    }
}
