/*
 * Ignores the ad result passed in, logs the search-back event, then pops the fragment's back
 * stack.
 */
package com.example.app_draw_sketch.screen.home.search

import app.tracking.Analytics
import dev.norletor.haki.ads.base.AdResult

internal class BackClickHandler(private val fragment: SearchFragment) : Function1<AdResult, Unit> {
    override fun invoke(it: AdResult) {
        Analytics.logEvent("scSearch_BACK")
        fragment.popBackStack()
    }
}
