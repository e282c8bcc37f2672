package com.example.app_draw_sketch.screen.draw.drawpaper

import android.view.View
import app.ui.binding.FragmentDrawPaperBinding

/** Flip button of the paper screen: mirrors the traced image. */
class PencilAction(private val binding: FragmentDrawPaperBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.ivImage.flip()
    }
}
