/*
 * On a FailedLoad, dismisses the optional dialog; the failure value itself is ignored, and with no
 * dialog nothing happens.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import dev.norletor.haki.ads.base.FailedLoad
import util.dismissSafely

internal class LazyShowInterceptorFailed(private val dialog: Dialog? = null) : (FailedLoad) -> Unit {
    override fun invoke(it: FailedLoad) {
        dialog?.dismissSafely()
    }
}
