/*
 * Error handler that dismisses the captured dialog through dismissSafely, ignoring the failure; a
 * null dialog does nothing.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import dev.norletor.haki.ads.base.FailedLoad
import util.dismissSafely

internal class HakiFullscreenBase2LazyShowVisitor11(private val dialog: Dialog?) : (FailedLoad) -> Unit {
    override fun invoke(failed: FailedLoad) {
        dialog?.dismissSafely()
    }
}
