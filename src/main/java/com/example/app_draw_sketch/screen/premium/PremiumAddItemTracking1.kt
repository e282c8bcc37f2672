/*
 * Adds the product's title as the "name" parameter whenever this function object is invoked on a
 * TrackingBuilder.
 */
package com.example.app_draw_sketch.screen.premium

import dev.norletor.haki.billing.SubscriptionBase
import tracking.TrackingBuilder

internal class PremiumAddItemTracking1 (
    private val product : SubscriptionBase
) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.param("name", product.productDetails.title)
    }
}
