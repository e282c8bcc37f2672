/*
 * Requests layout on the view's root every 50 ms until cancelled.
 */
package dev.norletor.haki.ads.helper

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun refreshLayout(view: View) {
    delay(50)
    while (true) {
        view.rootView?.requestLayout()
        delay(50)
    }
}
