/*
 * Adds two event parameters: name joins the category and image names with an underscore, and
 * categoryName holds the category alone.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.ImageModel
import tracking.TrackingBuilder

class OnItemClickTracking(private val model: ImageModel): (TrackingBuilder) -> Unit{
    override fun invoke(it: TrackingBuilder) {
        it.param("name", "${model.categoryName}_${model.imageName}")
        it.param("categoryName", model.categoryName.toString())
    }
}
