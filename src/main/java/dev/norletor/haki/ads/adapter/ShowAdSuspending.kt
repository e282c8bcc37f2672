/*
 * Shows a preloaded full-screen ad. An optional dialog is displayed for at least 600 ms while the
 * code waits, up to a timeout, for the preload holder's ad. It then dismisses the dialog and
 * passes the result, which may be null, to handleLoaded. The callback it supplies reports the
 * ShowResult and sets job to null.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.ShowResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import util.dismissSafely
import util.showSafely

internal suspend fun HakiFullscreenBase.showSuspending(
    scope: CoroutineScope,
    timeout: Long?,
    activity: Activity,
    dialog: Dialog?,
    callback: FullscreenAdCallback?,
    loadCallback: (ShowResult) -> Unit,
) {
    val job =
        scope.launch {
            if (dialog != null) {
                dialog.showSafely()
                delay(600L)
            }
        }
    val ad =
        withTimeoutOrNull(timeout ?: HakiPreferences.fullscreenTimeout.get()) {
            preloadHolder.ad?.await() as LoadResult?
        }
    // Joining keeps the dialog on screen for its full 600 ms even when the ad arrives sooner.
    job.join()

    if (dialog != null) {
        dialog.dismissSafely()
    }
    val callback =
        addOnCompleted(callback) {
            loadCallback.invoke(it as ShowResult)
            this.job = null
        }
    handleLoaded(
        ad,
        activity,
        dialog,
        callback,
    )
}

/**
 * Shows once the preload in flight has finished (see showSuspending), in a main-thread scope.
 */
internal fun HakiFullscreenBase.launchShow(timeout: Long?, activity: Activity, dialog: Dialog?, callback: FullscreenAdCallback?, loadCallback: (ShowResult) -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launchInScope { showSuspending(this, timeout, activity, dialog, callback, loadCallback) }
