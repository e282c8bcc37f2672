/*
 * Mirrors the view model's isPremiumFlow onto the ivFlash icon, showing the on drawable for true
 * and the off drawable for false.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawSketchFragment.observeFlash() {
    drawSketchVM.isPremiumFlow.collectLatest { flash ->
        withBinding {
            ivFlash.apply {
                if (flash) {
                    setImageResource(R.drawable.ic_flash_on)
                } else {
                    setImageResource(R.drawable.ic_flash_off)
                }
            }
        }
    }
}
