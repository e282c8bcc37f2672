package dev.norletor.haki.ads.helper

import kotlinx.coroutines.CoroutineScope

import android.view.View
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

// Keeps re-laying out the view's root for three seconds
private suspend fun showAndRefresh(view: View) {
    // The timeout is the only thing that stops refreshLayout, which never returns; cancellation
    // takes effect in its delay.
    withTimeoutOrNull(3.toDuration(DurationUnit.SECONDS)) {
        refreshLayout(view)
    }
}

/**
 * The block InlineImpressioner launches when the ad view is ready.
 */
internal fun onAdShowed(view: View): suspend CoroutineScope.() -> Unit = { showAndRefresh(view) }
