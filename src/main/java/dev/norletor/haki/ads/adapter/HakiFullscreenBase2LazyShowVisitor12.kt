/*
 * Completion handler that dismisses the captured dialog, if any, through dismissSafely.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import util.dismissSafely

internal class HakiFullscreenBase2LazyShowVisitor12(val dialog: Dialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismissSafely()
    }
}
