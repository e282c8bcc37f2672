/*
 * Turns any timeout signal into a TIMEOUT FailedLoad that is passed to the group's onFailed
 * handler; the argument it receives is ignored.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.ErrorCode
import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

internal class LazyShowTimeoutBinder(
    private val group: FullscreenCallbackGroup,
) : (Any) -> Unit {
    override fun invoke(ignored: Any) {
        group.onFailed(FailedLoad(ErrorCode.TIMEOUT, null, null, 14))
    }
}
