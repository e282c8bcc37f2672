package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.view.View

internal class DebugInterceptorPostLambda(
    private val activity: Activity,
    private val view: View,
    private val interceptor: DebugInterceptor
) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // Schedules a task built from activity, view and interceptor to run 500 ms later: the ad
        // info balloon (when the inline popup toggle is on), then the block reason.
        it.postDelayed(
            if (interceptor.ad is dev.norletor.haki.ads.inline.InlineAd) android.support.v4.media.i_2(activity, view, interceptor)
            else Runnable { interceptor.logBlockReason(view, activity) },
            500L
        )
    }
}
