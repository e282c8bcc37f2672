package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.FailedResult
import tracking.TrackingBuilder

internal class PlacementFullscreenFailedLambda(private val error: FailedResult) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        // The error is kept as its toString text as well as under error_json.
        it["error"] = error.toString()
        org.slf4j.helpers.c.z(it, "error_json", error)
    }
}
