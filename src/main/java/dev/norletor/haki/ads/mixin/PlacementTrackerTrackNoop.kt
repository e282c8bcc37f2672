/*
 * Tracking block that adds nothing to the builder.
 */
package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder

internal object PlacementTrackerTrackNoop : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) = Unit
}
