package dev.norletor.haki.ads.adapter

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.ShowResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.entry.HakiPreferences
import kotlinx.coroutines.CoroutineScope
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
    callback: FullscreenAdCallback,
    loadCallback: (ShowResult) -> Unit,
) {
    // The dialog shows while the preloaded ad is awaited and stays up at least 600 ms.
    val job =
        scope.launch {
            if (dialog != null) {
                dialog.showSafely()
                delay(600L)
            }
        }
    val ad =
        withTimeoutOrNull(timeout ?: (HakiPreferences.fullscreenTimeout.get() as Number).toLong()) {
            preloadHolder.ad?.await()
        }
    // Waits for the 600 ms display to finish before the dialog is dismissed.
    job.join()

    if (dialog != null) {
        dialog.dismissSafely()
    }
    val callback =
        addOnCompleted(callback) {
            loadCallback.invoke(it)
            // Clearing the job after completion allows a later show.
            this.job = null
        }
    handleLoaded(
        loadResult = ad,
        activity = activity,
        dialog = dialog,
        callback = callback,
    )
}
