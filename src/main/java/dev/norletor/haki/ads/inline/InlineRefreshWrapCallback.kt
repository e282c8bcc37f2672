/*
 * Ends one refresh wait. A successful load is logged and shown in the ad view, and the loop is
 * resumed whatever the result.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.SuccessResult
import kotlin.coroutines.Continuation

internal class InlineRefreshWrapCallback(
    private val state: InlineRefresher,
    private val adView: InlineAdView,
    private val activity: Activity,
    private val continuation: Continuation<Unit>
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        if (result is SuccessResult) {
            state.log.d("${state.placement.id} refresh rate loaded new ad: ${state.ad}")
            val view = result.toView(activity)
            adView.showChild(view)
        }
        // Resumes even on failure, so the loop goes on to its next round instead of staying
        // suspended.
        continuation.resumeWith(Result.success(Unit))
    }
}
