/*
 * Acts as a function value that passes each ad event and position to the adapter's onAdEvent, if
 * set.
 */
package com.example.app_draw_sketch.screen.explore.adapter

import com.example.app_draw_sketch.data.model.ad.ViewAdModel

internal class AdEventForwarder(
    private val adapter: ExploreAdapter
) : (ViewAdModel, Int) -> Unit {
    override fun invoke(ad: ViewAdModel, position: Int) {
        adapter.onAdEvent?.invoke(ad, position)
    }
}
