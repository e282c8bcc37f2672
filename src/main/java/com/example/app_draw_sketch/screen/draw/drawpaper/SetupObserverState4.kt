/*
 * Keeps the eye icon and button label matched to the view model's eye flag, suspending for as long
 * as that flow keeps emitting.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

suspend fun DrawPaperFragment.setupObserverState4() {
    viewModel.eyeOpenFlow.collectLatest { state ->
        binding?.ivEye?.setImageResource(if (state) R.drawable.ic_eye_open else R.drawable.ic_eye_close)
        binding?.btnEye?.text = getString(if (state) R.string.txt_hide else R.string.txt_open)
    }
}
