/*
 * Suspends until loadWithCallback, called with no handler and no request, delivers its LoadResult,
 * and then returns that result.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import dev.norletor.haki.ads.base.LoadResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun HakiInlineBase.loadWithoutCallbacks(activity: Activity) = suspendCoroutine<LoadResult> { continuation ->
    loadWithCallback(activity, null, null) {
        continuation.resume(it)
    }
}
