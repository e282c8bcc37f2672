package dev.norletor.haki.ads.helper

import android.app.Activity
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import kotlinx.coroutines.CoroutineScope

/**
 * When an inflater is given, it replaces the loader's own loader for this slot.
 */
private suspend fun AsyncAdLoader.loadSlot(
    scope: CoroutineScope,
    inflater: (suspend CoroutineScope.(Activity) -> LoadResult)?,
    activity: Activity,
    slot: LoadSlot
): LoadResult {
    val result = ((inflater ?: loader).invoke(scope, activity))
    // Only a LoadedResult stamps loadedAt; a failed load keeps the previous time.
    if (result is LoadedResult) {
        slot.loadedAt = System.currentTimeMillis()
    }
    return result
}
