package dev.norletor.haki.ads.base

import androidx.annotation.Keep

/**
 * How often a fullscreen placement may show: at once (INSTANT), once per time base (TIMEBASE), or
 * with a time base that grows with each show (TIMEBASE_DECAY). DEFAULT leaves it to the config.
 */
@Keep
enum class ShowMode {
    DEFAULT, INSTANT, TIMEBASE, TIMEBASE_DECAY
}
