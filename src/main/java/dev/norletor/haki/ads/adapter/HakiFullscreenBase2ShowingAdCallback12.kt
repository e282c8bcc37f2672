package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.ShowResult
import dev.norletor.haki.ads.base.SuccessResult

/**
 * Reports a successful show as SuccessResult(). The callback must be non-null.
 */
internal class HakiFullscreenBase2ShowingAdCallback12(
    private val callback: ((ShowResult) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback!!.invoke(SuccessResult())
    }
}
