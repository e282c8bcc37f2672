/*
 * Decides, per request, whether an interstitial placement is shown; any other ad type is returned
 * unchanged. A show is a FullscreenStrategyWrapper, and a skip is a SkipAd or SkipTimebaseAd.
 * INSTANT shows on every call, DEFAULT shows every step-th call per placement, and TIMEBASE,
 * TIMEBASE_DECAY or no mode require enough time since lastShownTime. TIMEBASE_DECAY adds a stored
 * decay, capped at decayMax, to the required gap. The decay total and last decay time are kept in
 * preferences, while counter and lastShownTime live in memory only.
 */
package dev.norletor.haki.ads.fullscreen

import android.annotation.SuppressLint
import androidx.annotation.Keep
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.ShowMode
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.preference.BasePreferences
import kotlin.math.min
import skip.SkipAd
import skip.SkipTimebaseAd

@Keep
@SuppressLint("StaticFieldLeak")
object FullscreenStrategy : BasePreferences("FullscreenStrategy") {

    @Suppress("EnumEntryName")
    @Keep
    enum class DecayPer {
        AD, HOUR, DAY
    }

    val log by LogTagDelegate("FullscreenStrategy")

    fun apply(placement: Placement, ad: FullscreenAdController): FullscreenAdController {
        // Only INTERSTITIAL ads are gated; for any other type the ad is returned untouched.
        if (ad.type() != AdType.INTERSTITIAL) return ad
        return when (placement.strategy.mode()) {
            ShowMode.INSTANT,
            ShowMode.DEFAULT -> instant(placement, ad)
            ShowMode.TIMEBASE,
            ShowMode.TIMEBASE_DECAY,
            null -> timebase(placement, ad)
        }
    }

    /**
     * Epoch milliseconds; while it is still 0, the elapsed time is the whole current clock value,
     * so the first timebase check passes.
     */
    var lastShownTime = 0L

    // Outside INSTANT mode only every step-th request per placement is shown
    fun instant(placement: Placement, ad: FullscreenAdController): FullscreenAdController {
        if (placement.strategy.mode() == ShowMode.INSTANT) return FullscreenStrategyWrapper(placement, ad)
        val step = placement.strategy.step()
        var current = counter.getOrPut(placement.id) { 0 }
        var wrapper = ad
        // Example with step 3 and no entry yet: calls one and two store 1 and 2 and skip, and call
        // three shows and resets to 0. With a step of 1 or less, every call shows.
        when (++current >= step) {
            true -> {
                counter[placement.id] = 0
                wrapper = FullscreenStrategyWrapper(placement, ad)
            }
            false -> {
                counter[placement.id] = current
                wrapper = SkipAd()
            }
        }
        return wrapper
    }

    fun timebase(placement: Placement, ad: FullscreenAdController): FullscreenAdController {
        val timebase = placement.strategy.timebase()
        // Example: a stored decay of 8000 and decayMax 5000 give 5000; in plain TIMEBASE mode the
        // extra is 0.
        val madnessFactor = if (placement.strategy.mode() == ShowMode.TIMEBASE_DECAY) min(decay(placement), placement.strategy.decayMax()) else 0L
        // The comparison is strict: with timebase 30000 and an extra of 5000, a show needs more
        // than 35000 ms since lastShownTime.
        return if ((System.currentTimeMillis() - lastShownTime) > (timebase + madnessFactor)) {
            FullscreenStrategyWrapper(placement, ad)
        } else {
            log.i("Timebase ignored ${timebase + madnessFactor}")
            SkipTimebaseAd()
        }
    }

    /**
     * With decay 0 this only reads the stored total. Otherwise it adds decay to the total, saves
     * it and returns the sum: for example, stored 2000 with decay 500 saves and returns 2500.
     */
    fun decay(placement: Placement, decay: Long = 0L): Long {
        val madnessFactor = prefs.getLong("decayed", 0L)
        if (decay != 0L) {
            log.i("Update decay: ${madnessFactor + decay}")
            prefs.edit().putLong("decayed", madnessFactor + decay).apply()
        }
        return decay + madnessFactor
    }

    /**
     * Keyed by placement id; each value counts skipped requests since that placement last showed.
     */
    val counter = mutableMapOf<String, Int>()

    /**
     * When pinned, saves the current time and returns it; otherwise returns the saved value, or 0
     * if none was ever saved.
     */
    fun lastDecay(placement: Placement, pinned: Boolean = false): Long {
        if (pinned) {
            val time = System.currentTimeMillis()
            prefs.edit().putLong("lastDecayed", time).apply()
            return time
        }
        return prefs.getLong("lastDecayed", 0L)
    }
}
