package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.AlbumWithImages
import tracking.TrackingBuilder

internal class TotalFragmentSeeAllTracking(
    private val images: AlbumWithImages,
) : Function1<TrackingBuilder, Unit> {

    /**
     * Adds the album name to the see-all click event.
     */
    override fun invoke(tracking: TrackingBuilder) {
        tracking.param("name", images.album.name)
    }

}
