package dev.norletor.haki.ads.helper

import dev.norletor.haki.ads.base.LoadResult
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until the slot's pending load finishes, then returns its result.
 */
internal suspend fun LoadSlot.awaitValue(): LoadResult {
    return value.await() as LoadResult
}

/**
 * Like awaitValue, but gives null once timeout milliseconds have passed.
 */
internal suspend fun LoadSlot.awaitValue(timeout: Long): LoadResult? = withTimeoutOrNull(timeout) { awaitValue() }
