/*
 * Runs when a load finishes. It cancels the pending timeout runnable, then schedules
 * owner.handleLoaded. With a dialog, the result is passed on no sooner than 600 ms after the
 * handler started; without one, it is passed at once.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup
import dev.norletor.haki.ads.helper.TimeoutHandler

internal class LazyShowLoadedHandler(
    private val handler: TimeoutHandler,
    private val dialog: Dialog?,
    private val owner: HakiFullscreenBase,
    private val activity: Activity,
    private val callbacks: FullscreenCallbackGroup,
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        // Removing the timeout runnable first stops the timeout path from also firing once a
        // result has arrived.
        handler.removeCallbacks(handler.runnable)
        val delayMillis = if (dialog == null) 0L else 600L
        val block = {
            owner.handleLoaded(
                result,
                activity,
                dialog,
                callbacks,
            )
        }
        // Post only while the handler is still active, waiting out what is left of the delay.
        if (!handler.cancelled.get()) {
            // Example: with a dialog and 250 ms elapsed since startedAt, remaining is 350, so the
            // post waits 350 ms; 900 ms elapsed gives -300, which is clamped to 0.
            val remaining = delayMillis - (System.currentTimeMillis() - handler.startedAt)
            handler.postDelayed({ block() }, if (remaining > 0L) remaining else 0L)
        }
    }
}
