/*
 * Tracking block that adds the screen's current view mode, as its toString text, under the
 * "viewMode" parameter.
 */
package com.example.app_draw_sketch.screen.listimage

import tracking.TrackingBuilder

class ViewModeTrackingBlock(private val fragment: ListImageFragment) : (TrackingBuilder) -> Unit {
    override fun invoke(p1: TrackingBuilder) {
        p1.param(
            "viewMode",
            fragment.listImageVM.viewModeFlow.value.toString()
        )
    }
}
