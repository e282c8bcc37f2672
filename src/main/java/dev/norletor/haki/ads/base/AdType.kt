package dev.norletor.haki.ads.base

import androidx.annotation.Keep
import noop.BaseAdapter

/**
 * The ad formats a placement can ask for. UNDEFINED stands for "no format chosen".
 */
@Keep
enum class AdType {
    BANNER, BANNER_RECTANGLE, BANNER_COLLAPSIBLE, NATIVE,
    INTERSTITIAL, APP_OPEN, REWARDED, REWARDED_INTERSTITIAL,
    UNDEFINED;

    fun isFullscreen(): Boolean = this == INTERSTITIAL || this == APP_OPEN || this == REWARDED || this == REWARDED_INTERSTITIAL

    fun isInline(): Boolean = this == BANNER || this == BANNER_RECTANGLE || this == BANNER_COLLAPSIBLE || this == NATIVE

    /**
     * An ad that loads and shows nothing (fullscreen calls report NOT_SUPPORTED, inline calls give
     * an empty container).
     */
    fun dummyAd(): AdUnit = BaseAdapter()

    val isBanner: Boolean get() = this == BANNER || this == BANNER_RECTANGLE || this == BANNER_COLLAPSIBLE

    val isCollapsible: Boolean get() = this == BANNER_COLLAPSIBLE
}
