/*
 * Keeps the flash icon matched to the view model's torch state, switching between the on and off
 * drawables.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawPaperFragment.observeFlash() {
    // A null binding skips the update for that value only.
    viewModel.isTorchOn.collectLatest { isFlashOn ->

        binding?.ivFlash?.setImageResource(if (isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off_black)
    }
}
