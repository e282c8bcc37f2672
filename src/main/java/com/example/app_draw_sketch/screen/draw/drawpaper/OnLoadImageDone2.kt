/*
 * Passes any loaded value, including null, directly to the fragment's onLoadImageDone handler.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.graphics.drawable.Drawable

class OnLoadImageDone2(private val fragment: DrawPaperFragment) : (Any?) -> Unit {
    override fun invoke(drawable: Any?) {
        fragment.onLoadImageDone(drawable)
    }
}
