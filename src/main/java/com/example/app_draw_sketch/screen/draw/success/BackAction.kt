/*
 * Takes an AdResult, ignores it, logs the back event and pops the fragment's back stack.
 */
package com.example.app_draw_sketch.screen.draw.success

import dev.norletor.haki.ads.base.AdResult
import app.tracking.Analytics

class BackAction(
    private val fragment: SuccessFragment,
) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        Analytics.logEvent("scSuccess_BACK")
        fragment.popBackStack()
    }

}
