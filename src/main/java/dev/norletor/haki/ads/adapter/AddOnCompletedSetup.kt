/*
 * Routes a FullscreenCallbackGroup's error, show-failure and dismissal events into one callback,
 * so a single receiver sees failures as LoadFailed and dismissal as SuccessResult.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

internal class AddOnCompletedSetup(private val callback: (Any) -> Unit) : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(group: FullscreenCallbackGroup) {
        group.onError = AddOnCompletedFailure(callback)
        group.onDismissedListener = AddOnCompletedSuccess(callback)
        group.onShowFailedListener = AddOnCompletedError(callback)
    }
}
