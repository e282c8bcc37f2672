/*
 * Adapts a full-screen callback group to one ShowResult callback. When invoked, it sets three of
 * the group's listeners: an error or a failed show becomes a LoadFailed, and a dismissal becomes a
 * SuccessResult.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.ShowResult
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

internal class AddOnCompletedBinder(
    private val callback: (ShowResult) -> Unit,
) : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(group: FullscreenCallbackGroup) {
        group.onError = { loadFailed ->
            callback(
                LoadFailed(
                    loadFailed.errorCode,
                    null
                )
            )
        }
        // Only the dismissal reports success; error details are dropped and just the error code
        // is kept.
        group.onDismissedListener = {
            callback(SuccessResult())
        }
        // A failed show and a load error produce the same LoadFailed shape, so the caller cannot
        // tell them apart from the result alone.
        group.onShowFailedListener = { result ->
            callback(
                LoadFailed(
                    result.errorCode,
                    null
                )
            )
        }
    }
}
