/*
 * Hands the callback argument, untyped and possibly null, straight to the fragment's
 * onLoadImageDone.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.graphics.drawable.Drawable

class OnLoadImageDone3(private val fragment: DrawPaperFragment) : (Any?) -> Unit {
    override fun invoke(drawable: Any?) {
        fragment.onLoadImageDone(drawable)
    }
}
