/*
 * Adds a fullscreen failure's text form and its Gson JSON to a tracking event, under the keys
 * error and error_json.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.FailedResult
import tracking.TrackingBuilder

internal class PlacementFullscreenFailedLambda(private val error: FailedResult) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        it.param("error", error.toString())
        it.param("error_json", dev.norletor.haki.HakiSdk.gson.toJson(error))
    }
}
