/*
 * Set as onShowFailedListener by showingAdCallback1, it forwards the FailedResult as
 * LoadFailed(errorCode, null); a null callback makes !! throw.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.ShowResult

internal class HakiFullscreenBase2ShowingAdCallback13(
    private val callback: ((ShowResult) -> Unit)?,
) : (FailedResult) -> Unit {
    override fun invoke(it: FailedResult) {
        callback!!.invoke(LoadFailed(it.errorCode, null))
    }
}
