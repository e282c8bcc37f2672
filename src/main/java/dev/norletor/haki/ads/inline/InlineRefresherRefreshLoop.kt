/*
 * Runs inside a coroutine. Each round waits, then suspends until the wrapped adapter's callback
 * shows the new ad and resumes the loop.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

// Reloads the ad at the configured rate until the refresh limit is reached
internal suspend fun InlineRefresher.refreshLoop(
    activity: Activity,
    callback: InlineImpressionCallback,
    listener: InlineAdListener,
    adView: InlineAdView
) {
    log.d("auto refresh rate enabled! ${placement.id} $ad")
    // The count is compared before it is incremented, so a count of 0 with limit 3 gives three
    // rounds; a null refresh or limit throws.
    while (refreshCount++ < refresh!!.limit!!) {
        // A null rate falls back to the shared refreshInterval.
        val delayMillis: Long = refresh!!.rate ?: InlineRefresher.refreshInterval
        delay(delayMillis)
        suspendCoroutine<Unit> { continuation ->
            val wrap = InlineRefreshWrap(this, adView, activity, continuation)
            val adapter = DefaultInlineAd(listener)
            wrap.invoke(adapter)
            ad.getView(activity, callback, adapter)
        }
    }
}
