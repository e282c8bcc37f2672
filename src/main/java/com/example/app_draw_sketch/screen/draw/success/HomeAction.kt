/*
 * Takes an AdResult, ignores it, logs the app-bar home click and navigates from the success screen
 * to the home screen.
 */
package com.example.app_draw_sketch.screen.draw.success

import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import dev.norletor.haki.ads.base.AdResult
import app.tracking.Analytics

class HomeAction(
    private val fragment: SuccessFragment,
) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        Analytics.logEvent("scSuccess_AppBar_Home_CLICK")
        fragment.navigate(R.id.action_successFragment_to_homeFragment)
    }

}
