package com.example.app_draw_sketch.screen.drawingcompleted

import dev.norletor.haki.ads.base.AdResult

/**
 * File: BackPressAdCallback.kt
 * Purpose:
 * - Callback type used when handling interstitial ad results.
 * Design:
 * - Holds a reference to [DrawingCompletedFragment] and performs navigation in its callback.
 */
class BackPressAdCallback(private val fragment: DrawingCompletedFragment) : (AdResult) -> Unit {
    /** Navigate back when ad flow completes. */
    override fun invoke(p1: AdResult) = fragment.goBack()
}
