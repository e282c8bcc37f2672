/*
 * Adds the reward as Gson JSON under ad_reward; a null reward adds no param at all.
 */
package dev.norletor.haki.ads.mixin

import tracking.TrackingBuilder

internal class PlacementRewardedLambda(private val reward: Any?) : Function1<TrackingBuilder, Unit> {
    override operator fun invoke(it: TrackingBuilder) {
        if (reward != null) {
            it.param("ad_reward", dev.norletor.haki.HakiSdk.gson.toJson(reward))
        }
    }
}
