/*
 * Does nothing when invoked and can be used wherever a TrackingBuilder block is required.
 */
package dev.norletor.haki.tracking

import tracking.TrackingBuilder

class HakiTrackerLogBlock: (TrackingBuilder) -> Unit {
    public open override operator fun invoke(it: TrackingBuilder) {
    }

}
