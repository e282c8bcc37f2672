package dev.norletor.haki.ads.adapter

import android.app.Dialog
import util.dismissSafely

internal class HakiFullscreenBase2LazyShowVisitor12 : () -> Unit {
    val dialog: Dialog? = null

    override fun invoke() {
        dialog?.dismissSafely()
    }
}
