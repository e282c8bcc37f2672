/*
 * Forwards whatever value a load callback receives, unchanged and possibly null, to the fragment's
 * onLoadImageDone.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.graphics.drawable.Drawable

class OnLoadImageDone1(private val fragment: DrawPaperFragment) : (Any?) -> Unit {
    override fun invoke(drawable: Any?) {
        fragment.onLoadImageDone(drawable)
    }
}
