package com.example.app_draw_sketch.screen.home.search

import dev.norletor.haki.ads.base.AdResult
import android.support.v4.media.EventLogger

internal class BackClickHandler(private val fragment: SearchFragment) : Function1<AdResult, Unit> {
    /**
     * Ignores the ad result: it always logs the back event, then pops.
     */
    override fun invoke(it: AdResult) {
        EventLogger.log("scSearch_BACK")
        fragment.popBackStack()
    }
}
