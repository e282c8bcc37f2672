/*
 * Holds the remotely tunable fullscreen strategy settings, each wrapped in a RemoteData built from
 * a default and a second value.
 */
package dev.norletor.haki.controller.dto

import androidx.annotation.Keep

import dev.norletor.haki.ads.base.ShowMode
import dev.norletor.haki.ads.fullscreen.FullscreenStrategy
import dev.norletor.haki.controller.placement.RemoteData
import dev.norletor.haki.entry.HakiPreferences

/**
 * Timebase and decayMax take HakiPreferences' default and current value when an instance is built;
 * the other fields pass null as the second value.
 */
@Keep
data class FullscreenStrategyRemoteData(
    var mode: RemoteData<ShowMode> = RemoteData(ShowMode.TIMEBASE, null),
    var timebase: RemoteData<Long> = HakiPreferences.fullscreenTimebase.run { RemoteData(defaultValue, value) },
    var decay: RemoteData<Long> = RemoteData(0L, null),
    var decayMax: RemoteData<Long> = HakiPreferences.fullscreenTimebaseDecayMax.run { RemoteData(defaultValue, value) },
    var decayPer: RemoteData<FullscreenStrategy.DecayPer> = RemoteData(FullscreenStrategy.DecayPer.AD, null),
    var step: RemoteData<Int> = RemoteData(0, null)
)
