/*
 * Builds the suspend blocks AsyncAdLoader runs for each LoadSlot. slotLoad casts the untyped
 * inflater back to a suspend loader and returns a block that calls loadSlot in its own scope.
 * loadSlot runs that inflater, or the loader's own loader when the inflater is null. asyncLoader
 * performs the reverse cast, to the raw Function3 form taking a Continuation.
 */
package dev.norletor.haki.ads.helper

import android.app.Activity
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun AsyncAdLoader.loadSlot(
    scope: CoroutineScope,
    inflater: (suspend CoroutineScope.(Activity) -> LoadResult)?,
    activity: Activity,
    slot: LoadSlot
): LoadResult {
    @Suppress("UNCHECKED_CAST")
    val result = ((inflater ?: loader as suspend CoroutineScope.(Activity) -> LoadResult).invoke(scope, activity))
    // Only a LoadedResult stamps slot.loadedAt; failures leave the previous value.
    if (result is LoadedResult) {
        slot.loadedAt = System.currentTimeMillis()
    }
    return result
}

/**
 * The body of a slot's load, as the block AsyncAdLoader.load hands to async.
 */
internal fun AsyncAdLoader.slotLoad(inflater: Function3<*, *, *, *>?, activity: Activity, slot: LoadSlot): suspend CoroutineScope.() -> LoadResult {
    @Suppress("UNCHECKED_CAST")
    val load = inflater as (suspend CoroutineScope.(Activity) -> LoadResult)?
    return { loadSlot(this, load, activity, slot) }
}

/**
 * A loader for AsyncAdLoader (a suspend (CoroutineScope, Activity) -> LoadResult).
 */
@Suppress("UNCHECKED_CAST")
internal fun asyncLoader(load: suspend CoroutineScope.(Activity) -> LoadResult) =
    load as Function3<CoroutineScope, Activity, Continuation<LoadResult>, Any?>
