package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.view.View

internal class DebugInterceptorPostLambda(
    private val activity: Activity,
    private val view: View,
    private val interceptor: DebugInterceptor
) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // Schedules a task built from activity, view and interceptor to run 500 ms later.
        it.postDelayed(
            { interceptor.logBlockReason(view, activity) },
            500L
        )
    }
}
