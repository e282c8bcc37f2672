/*
 * Given a FullscreenCallbackGroup, replaces its onError and onComplete handlers with ones that
 * dismiss the captured dialog, so either outcome closes it.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

internal class HakiFullscreenBase2LazyShowVisitor1(private val dialog: Dialog?) : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(callback: FullscreenCallbackGroup) {
        callback.onError = HakiFullscreenBase2LazyShowVisitor11(dialog)

        callback.onComplete = HakiFullscreenBase2LazyShowVisitor12(dialog)
    }
}
