/*
 * Binds a group's error and completion listeners to dismiss the optional dialog, so it closes on
 * either outcome; with a null dialog, both listeners do nothing.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import util.dismissSafely

internal class LazyShowInterceptorBinder(
    private val dialog: Dialog?,
) : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(group: FullscreenCallbackGroup) {
        group.onError = {
            dialog?.dismissSafely()
        }
        group.onComplete = {
            dialog?.dismissSafely()
        }
    }
}
