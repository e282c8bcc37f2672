/*
 * Dismisses the optional dialog when invoked; with no dialog given, it does nothing.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import util.dismissSafely

internal class LazyShowInterceptorDismiss(private val dialog: Dialog? = null) : () -> Unit {
    override fun invoke() {
        dialog?.dismissSafely()
    }
}
