package dev.norletor.haki.ads.helper

import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import kotlinx.coroutines.CoroutineScope

private suspend fun ExpiringFullscreenLoader.loadExpiring(
    scope: CoroutineScope,
    load: suspend CoroutineScope.() -> LoadResult
): LoadResult {
    // loadedAt moves only on a LoadedResult, so a failed reload leaves the earlier load time in
    // place.
    return scope.load().also {
        if (it is LoadedResult) {
            this@loadExpiring.loadedAt = System.currentTimeMillis()
        }
    }
}
