package dev.norletor.haki.ads.adapter

import android.app.Activity
import dev.norletor.haki.ads.base.LoadResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until loadNewAd calls back; a second callback would throw IllegalStateException.
 */
internal suspend fun HakiFullscreenBase.loadSuspending(activity: Activity): LoadResult =
    suspendCoroutine { continuation ->
        loadNewAd(activity) { continuation.resume(it) }
    }

/**
 * Starts a preload unless the held one is still fresh (see ExpiringFullscreenLoader).
 */
internal fun HakiFullscreenBase.preload(activity: Activity) = preloadHolder.loadIfExpired { loadSuspending(activity) }
