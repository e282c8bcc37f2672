package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder
import kotlin.time.Duration

internal class PlacementDismissParamsLambda(private val seconds: Long) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        // Whole seconds (truncated), so 2.9 s is sent as 2.
        it.bundle.putLong("value", seconds)
    }
}
