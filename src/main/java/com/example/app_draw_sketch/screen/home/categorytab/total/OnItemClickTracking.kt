package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.ImageModel
import tracking.TrackingBuilder

class OnItemClickTracking(private val model: ImageModel): (TrackingBuilder) -> Unit{
    override fun invoke(it: TrackingBuilder) {
        com.applovin.mediation.adapters.a.s(model.categoryName, "_", model.imageName, it, "name")
        // If categoryName is null, toString stores the text "null" instead of failing.
        it.param("categoryName", model.categoryName.toString())
    }
}
