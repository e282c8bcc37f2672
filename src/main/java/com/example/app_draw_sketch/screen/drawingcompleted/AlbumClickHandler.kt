package com.example.app_draw_sketch.screen.drawingcompleted

import com.example.app_draw_sketch.data.model.AlbumWithImages

/**
 * Handle album item click; album clicks currently trigger no action.
 */
class AlbumClickHandler(private val receiver: DrawingCompletedFragment?) : (AlbumWithImages) -> Unit {
    /**
     * Album taps return Unit with no navigation, ad or state change.
     */
    override fun invoke(p1: AlbumWithImages) = Unit
}
