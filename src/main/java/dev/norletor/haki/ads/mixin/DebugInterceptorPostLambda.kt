package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.view.View
import android.support.v4.media.i_2

internal class DebugInterceptorPostLambda(
    private val activity: Activity,
    private val view: View,
    private val interceptor: DebugInterceptor
) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // Schedules a task built from activity, view and interceptor to run 500 ms later.
        it.postDelayed(
            i_2(activity, view, interceptor),
            500L
        )
    }
}
