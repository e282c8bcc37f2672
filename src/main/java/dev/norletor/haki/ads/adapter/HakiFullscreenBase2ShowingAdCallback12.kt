package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.SuccessResult

/**
 * Reports a successful show as SuccessResult(null, 3). The callback must be non-null.
 */
internal class HakiFullscreenBase2ShowingAdCallback12(
    private val callback: ((LoadResult) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback!!.invoke(SuccessResult(null, 3))
    }
}
