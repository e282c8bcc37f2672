/*
 * Starts a loader's load as a Deferred on Dispatchers.Main in a new CoroutineScope. On a
 * LoadedResult it records the time in the loader's loadedAt; other results leave loadedAt
 * unchanged.
 */
package dev.norletor.haki.ads.helper

import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun ExpiringFullscreenLoader.loadExpiring(
    scope: CoroutineScope,
    load: suspend CoroutineScope.() -> LoadResult
): LoadResult {
    // The load block runs with the async scope as its receiver, and also returns its result
    // unchanged.
    return scope.load().also {
        if (it is LoadedResult) {
            this@loadExpiring.loadedAt = System.currentTimeMillis()
        }
    }
}

/**
 * The load as a Deferred on the main thread; loadIfExpired keeps it in ad.
 */
internal fun ExpiringFullscreenLoader.loadAsync(load: suspend CoroutineScope.() -> LoadResult): Deferred<LoadResult> =
    CoroutineScope(Dispatchers.Main).async { loadExpiring(this, load) }
