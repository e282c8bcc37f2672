/*
 * Turns an ad result callback into popping the list screen; the result is ignored.
 */
package com.example.app_draw_sketch.screen.listimage

import dev.norletor.haki.ads.base.AdResult

class PopBackCallback(private val fragment: ListImageFragment) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        fragment.popBackStack()
    }
}
