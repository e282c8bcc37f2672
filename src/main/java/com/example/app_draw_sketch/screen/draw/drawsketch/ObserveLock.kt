/*
 * Reflects isProcessingFlow onto the lock controls. True shows the locked icon and a black label,
 * false the unlock icon and the hint colour, and either way the flag is passed to ivImage.setLock.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.core.content.ContextCompat
import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawSketchFragment.observeLock() {
    drawSketchVM.isProcessingFlow.collectLatest { lock ->
        withBinding {
            ivLock.apply {
                if (lock) {
                    setImageResource(R.drawable.ic_locked)
                } else {
                    setImageResource(R.drawable.ic_unlock)
                }

                ivImage.setLock(lock)
                // requireContext throws if the fragment is detached when a value arrives.
                tvLock.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (lock) R.color.black else R.color.color_text_hint
                    )
                )
            }
        }
    }
}
