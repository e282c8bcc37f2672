/*
 * Attaches the paid value as Gson JSON under hk_ad_paid_valid_object on a tracking event.
 */
package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder

internal class BaseTrackerPaidLambda(private val paidValue: Any?) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        it.param("hk_ad_paid_valid_object", dev.norletor.haki.HakiSdk.gson.toJson(paidValue))
    }
}
