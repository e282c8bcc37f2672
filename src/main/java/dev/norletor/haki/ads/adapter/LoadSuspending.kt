/*
 * Bridges the callback-based loadNewAd into a suspend call, and hands that call to the preload
 * holder.
 */
package dev.norletor.haki.ads.adapter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import dev.norletor.haki.ads.base.LoadResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun HakiFullscreenBase.loadSuspending(activity: Activity): LoadResult =
    suspendCoroutine { continuation ->
        loadNewAd(activity) { continuation.resume(it as LoadResult) }
    }

/**
 * Starts a preload unless the held one is still fresh (see ExpiringFullscreenLoader).
 */
internal fun HakiFullscreenBase.preload(activity: Activity) {
    val load: suspend CoroutineScope.() -> LoadResult = { loadSuspending(activity) }
    @Suppress("UNCHECKED_CAST")
    preloadHolder.loadIfExpired(load as Function2<CoroutineScope, Continuation<LoadResult>, Any?>)
}
