/*
 * Holds the Deferred of one ad load together with its load time, giving a timed await and
 * freshness checks.
 */
package dev.norletor.haki.ads.helper;

import dev.norletor.haki.ads.base.FailedLoad;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSlot {

    public Deferred value;

    public long loadedAt;

    public final Object await(long timeout, Continuation continuation) {
        return AsyncLoaderSlotAwaitKt.awaitValue(this, timeout, continuation);
    }

    public final Deferred getValue() {
        Deferred deferred = this.value;
        if (deferred != null) {
            return deferred;
        }
        // Mirrors a Kotlin lateinit read: asking for the value before it is assigned throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }

    // Loaded less than 30 minutes ago
    public final boolean isFresh() {
        long currentTimeMillis = (System.currentTimeMillis() - this.loadedAt);
        // With loadedAt still 0, elapsed time is the full epoch clock and the slot reads as stale.
        return currentTimeMillis < 30 * 60_000L;
    }

    public final boolean isReady() {
        return isFresh() && getValue().isCompleted() && getValue().getCompleted() instanceof FailedLoad;
    }
}
