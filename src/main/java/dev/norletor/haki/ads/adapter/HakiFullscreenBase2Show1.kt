package dev.norletor.haki.ads.adapter

import android.app.Activity
import android.app.Dialog
import kotlinx.coroutines.launch
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import kotlinx.coroutines.CoroutineScope

internal suspend fun show1(
    scope: CoroutineScope,
    timeout: Long?,
    activity: Activity,
    dialog: Dialog?,
    fullscreenAd: FullscreenAd,
    callback: ((LoadResult) -> Unit)?,
) {
    // The dialog goes through scope.launch rather than being called inline. A null dialog
    // makes that block do nothing.
    scope.launch {
        showWaitingDialog1(
            dialog = dialog
        )
    }
    throw NullPointerException()
}
