package com.example.app_draw_sketch.screen.draw.drawpaper

import android.graphics.drawable.Drawable

/**
 * Passes the loaded drawable on and keeps a strong reference to the fragment.
 */
class OnLoadImageDone2(private val fragment: DrawPaperFragment) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        fragment.onLoadImageDone(drawable)
    }
}
