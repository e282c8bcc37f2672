/*
 * After an image loads, hides ivImage, waits, and resets its transform. ShowImageAction then makes
 * it visible again.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.delay

internal suspend fun onLoadImageDone(
    fragment: DrawPaperFragment,
    drawable: Drawable?,
) {
    val binding = fragment.binding ?: return

    // If the view is not ready or the drawable is null, nothing changes.
    if (binding.ivImage.isReady) {
        if (drawable != null) {
            binding.ivImage.visibility = View.INVISIBLE
            // The view stays invisible for the 500 ms pause and during the reset.
            delay(500)
            binding.ivImage.resetTransform(
                false,
                onDone = ShowImageAction(
                    binding,
                ),
            )
        }
    }
}
