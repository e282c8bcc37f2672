/*
 * Shows the eye icon and sets the window's keep-screen-on flag when enabled; shows the other icon
 * and clears the flag when disabled.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.view.WindowManager
import com.ardrawing.sketch.anime.paint.R

internal fun DrawPaperFragment.applyEyeState(enable: Boolean) {
    // A null binding skips both the icon and the window flag.
    binding?.ivAlwaysAwake?.apply {
        if (enable) {
            setImageResource(R.drawable.ic_eye_on)
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            setImageResource(R.drawable.ic_eye_off_black)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
