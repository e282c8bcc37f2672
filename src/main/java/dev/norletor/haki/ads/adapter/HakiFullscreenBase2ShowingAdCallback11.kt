/*
 * Set as onError by showingAdCallback1, it forwards a FailedLoad to the callback as
 * LoadFailed(errorCode, null); the callback must be non-null, since !! throws otherwise.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.ShowResult

internal class HakiFullscreenBase2ShowingAdCallback11(
    private val callback: ((ShowResult) -> Unit)?,
) : (FailedLoad) -> Unit {
    override fun invoke(it: FailedLoad) {
        callback!!.invoke(LoadFailed(it.errorCode, null))
    }
}
