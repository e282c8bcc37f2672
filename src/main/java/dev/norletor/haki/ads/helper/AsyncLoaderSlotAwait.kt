package dev.norletor.haki.ads.helper

import dev.norletor.haki.ads.base.LoadResult

/**
 * Suspends until the slot's pending load finishes, then returns its result.
 */
internal suspend fun LoadSlot.awaitValue(): LoadResult {
    return value.await()
}
