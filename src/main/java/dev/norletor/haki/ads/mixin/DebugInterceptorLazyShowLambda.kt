/*
 * Wraps a lazy-show callback so that, after the block handles the result, the interceptor logs its
 * block reason with no view.
 */
package dev.norletor.haki.ads.mixin

import android.app.Activity
import dev.norletor.haki.ads.base.AdResult

internal class DebugInterceptorLazyShowLambda(
    private val block: Function1<AdResult, Unit>,
    private val interceptor: DebugInterceptor,
    private val activity: Activity
) : Function1<AdResult, Unit> {
    override operator fun invoke(it: AdResult) {
        block(it)
        interceptor.logBlockReason(null, activity)
    }
}
