/*
 * Adds a loaded result's requested mediation and responding network to a tracking event; a null
 * networkInfo sends the string "null" for both.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.LoadedResult
import tracking.TrackingBuilder

internal class BaseTrackerLoadedLambda(private val result: LoadedResult) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        it.param("ad_network", result.networkInfo?.requestMediation.toString())
        it.param("ad_source", result.networkInfo?.responseNetwork.toString())
    }
}
