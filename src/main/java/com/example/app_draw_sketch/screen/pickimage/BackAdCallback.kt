/*
 * On any ad result, logs the back screen event and then pops the pick-image fragment off the back
 * stack.
 */
package com.example.app_draw_sketch.screen.pickimage

import app.tracking.Analytics
import dev.norletor.haki.ads.base.AdResult

class BackAdCallback(private val fragment: PickImageFragment) : Function1<AdResult, Unit> {
    override fun invoke(adResult: AdResult) {
        Analytics.logScreenView("scPickImage_BACK")

        fragment.popBackStack()
    }
}
