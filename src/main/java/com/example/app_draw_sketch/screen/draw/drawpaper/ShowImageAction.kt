/*
 * Completion callback for resetTransform in onLoadImageDone: sets ivImage back to visible.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.view.View
import app.ui.binding.FragmentDrawPaperBinding

/**
 * Class hiển thị hình ảnh
 */
internal class ShowImageAction(
    private val binding: FragmentDrawPaperBinding,
) : () -> Unit {
    override operator fun invoke() {
        binding.ivImage.visibility = View.VISIBLE
    }
}
