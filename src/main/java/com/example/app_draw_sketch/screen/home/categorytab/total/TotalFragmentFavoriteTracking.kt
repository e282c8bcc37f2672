/*
 * Fills the favorite-click tracking event with the image's name and its category.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.ImageModel
import tracking.TrackingBuilder

internal class TotalFragmentFavoriteTracking(
    private val model: ImageModel,
) : Function1<TrackingBuilder, Unit> {

    override fun invoke(tracking: TrackingBuilder) {
        val item = model
        // The name joins category and image with an underscore, e.g. category "Anime" and image
        // "cat1" give "Anime_cat1"; a null part prints as "null".
        tracking.param("name", "${item.categoryName}_${item.imageName}")
        tracking.param("categoryName", "${item.categoryName}")
    }

}
