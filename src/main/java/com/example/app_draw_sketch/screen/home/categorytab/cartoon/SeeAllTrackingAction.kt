/*
 * A tracking callback that adds the album's name as the "name" parameter on the builder it
 * receives.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon

import com.example.app_draw_sketch.data.model.AlbumWithImages
import tracking.TrackingBuilder

private class SeeAllTrackingAction(
    private val images: AlbumWithImages
) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.param("name", images.album.name)
            }
        }
