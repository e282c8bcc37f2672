/*
 * Hooks a DefaultInlineAd into one round of the refresh loop, so the adapter's result goes to a
 * callback that resumes the suspended loop.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import kotlin.coroutines.Continuation

internal class InlineRefreshWrap(
    private val state: InlineRefresher,
    private val adView: InlineAdView,
    private val activity: Activity,
    private val continuation: Continuation<Unit>
) : (DefaultInlineAd) -> Unit {
    override fun invoke(wrap: DefaultInlineAd) {
        wrap.lifecycleListener = InlineRefreshWrapCallback(state, adView, activity, continuation)
    }
}
