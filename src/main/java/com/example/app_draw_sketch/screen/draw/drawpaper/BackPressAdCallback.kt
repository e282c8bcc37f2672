/*
 * Callback run when the back-press interstitial finishes: calls tracking on the back placement,
 * then pops the back stack.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdResult

internal class BackPressAdCallback(
    private val fragment: DrawPaperFragment,
) : (AdResult) -> Unit {
    /**
     * The AdResult is not read, so every result leaves the screen.
     */
    override operator fun invoke(value: AdResult) {
        HakiSdk.getPlacement("scDrawPaper_BACK").tracking()
        fragment.popBackStack()
    }
}
