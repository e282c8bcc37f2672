/*
 * Runs the show sequence in a scope the caller supplies. It starts the waiting dialog in a
 * separate coroutine, runs the ad load under a timeout, then waits for the dialog step and
 * dismisses the dialog. The timeout is taken from the constructor, or from
 * HakiPreferences.fullscreenTimeout when none is given.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.entry.HakiPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import util.dismissSafely

internal class ShowFlow(
    private val timeout: Long?,
    private val activity: Activity,
    private val waitingDialog: Dialog?,
    private val metadata: FullscreenAdCallback,
    private val callback: (Any) -> Unit,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch { ShowWaitingDialog(waitingDialog)() }
        // Without an explicit timeout, use the configured fullscreen timeout.
        val timeoutMs = timeout ?: (HakiPreferences.fullscreenTimeout.get() as Number).toLong()
        withTimeoutOrNull(timeoutMs) { ShowAdLoader()() }
        // Waiting for the dialog job keeps the dialog visible for its full 600 ms. For example, a
        // load that finishes after 200 ms still leaves the dialog up until about 600 ms before
        // dismissSafely runs.
        job.join()
        waitingDialog?.dismissSafely()
        throw NullPointerException()
    }
}
