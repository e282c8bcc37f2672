/*
 * Adds a failed load's network names, its text form and its Gson JSON to a tracking event; a null
 * networkInfo sends the string "null" for both network params.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.FailedLoad
import tracking.TrackingBuilder

internal class BaseTrackerFailedLambda(private val error: FailedLoad) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        it.param("ad_source", error.networkInfo?.responseNetwork.toString())
        it.param("ad_network", error.networkInfo?.requestMediation.toString())
        it.param("error", error.toString())
        it.param("error_json", dev.norletor.haki.HakiSdk.gson.toJson(error))
    }
}
