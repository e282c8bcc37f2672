/*
 * Mirrors the view model's isVisibleFlow into the eye icon and the window's keep-screen-on flag.
 * collectLatest drops an unfinished update when a newer value arrives, and the call suspends until
 * the flow ends or its scope is cancelled.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.WindowManager
import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

/** The light-screen toggle: while on, the screen stays awake (onDestroyView clears it again). */
internal suspend fun DrawSketchFragment.observeAwake() {
    drawSketchVM.isVisibleFlow.collectLatest { awake ->
        withBinding {
            if (awake) {
                ivAlwaysAwake.setImageResource(R.drawable.ic_eye_on)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                ivAlwaysAwake.setImageResource(R.drawable.ic_eye_off)
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
