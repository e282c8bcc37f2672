package com.example.app_draw_sketch.screen.draw.drawoption

import dev.norletor.haki.ads.base.AdResult

/** After the back interstitial, whatever its result, leaves the draw options. */
class DrawOptionBackCallback(private val fragment: DrawOptionFragment) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        fragment.popBackStack()
    }
}
