package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder

/**
 * This is the paid event with a valid value. The zero-value case uses its own key.
 */
internal class BaseTrackerPaidLambda(private val paidValue: Any?) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        org.slf4j.helpers.c.z(it, "hk_ad_paid_valid_object", paidValue)
    }
}
