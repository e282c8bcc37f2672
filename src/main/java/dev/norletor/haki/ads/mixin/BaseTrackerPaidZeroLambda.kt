/*
 * Attaches the paid value as Gson JSON under hk_ad_paid_0_object, a key separate from
 * hk_ad_paid_valid_object.
 */
package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder

internal class BaseTrackerPaidZeroLambda(private val paidValue: Any?) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        it.param("hk_ad_paid_0_object", dev.norletor.haki.HakiSdk.gson.toJson(paidValue))
    }
}
