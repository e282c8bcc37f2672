package dev.norletor.haki.ads.helper;

import dev.norletor.haki.ads.base.FailedLoad;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.p1_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSlot {

    public h0_2 value;

    public long loadedAt;

    public final Object await(long timeout, kotlin.coroutines.c continuation) {
        return e0_2.w(timeout, new AsyncLoader$Slot$await$2(this, null), continuation);
    }

    /**
     * Never returns normally while value is unset, so value must be assigned before any read.
     */
    public final h0_2 getValue() {
        h0_2 deferred = this.value;
        if (deferred != null) {
            return deferred;
        }
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }

    // Loaded less than 30 minutes ago
    public final boolean isFresh() {
        // A loadedAt left at 0 gives an age of the whole epoch offset, so an unstamped slot is
        // never fresh.
        long currentTimeMillis = (System.currentTimeMillis() - this.loadedAt);
        int ignored = kotlin.time.a.f;
        return currentTimeMillis < kotlin.time.a.d(x7.a.w(30, DurationUnit.MINUTES));
    }

    /**
     * Freshness is checked first, so a stale slot returns false without reading value.
     */
    public final boolean isReady() {
        return isFresh() && ((p1_2) getValue()).U() && getValue().b() instanceof FailedLoad;
    }
}
