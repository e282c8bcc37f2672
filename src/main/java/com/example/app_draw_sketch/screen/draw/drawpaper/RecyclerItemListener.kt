package com.example.app_draw_sketch.screen.draw.drawpaper

import com.example.app_draw_sketch.data.model.ImageModel

/** A suggestion tapped in the list becomes the image on the paper. */
class RecyclerItemListener(private val fragment: DrawPaperFragment) : (ImageModel) -> Unit {
    override fun invoke(model: ImageModel) {
        fragment.handleImageClick(model)
    }
}
