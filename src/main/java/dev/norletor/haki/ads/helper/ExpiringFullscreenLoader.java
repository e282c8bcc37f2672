/*
 * Keeps one pending fullscreen ad load and starts a new one only when the current one is missing
 * or older than thirty minutes.
 */
package dev.norletor.haki.ads.helper;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.functions.Function2;

public final class ExpiringFullscreenLoader {

    public Deferred ad;

    public long loadedAt;


    // Loaded less than 30 minutes ago
    public final boolean isValid() {
        if (this.ad != null) {
            long currentTimeMillis = (System.currentTimeMillis() - this.loadedAt);
            // 30 * 60_000 is 1,800,000 ms; while loadedAt keeps its default 0 the ad always counts
            // as expired.
            if (currentTimeMillis < 30 * 60_000L) {
                return true;
            }
        }
        return false;
    }

    public final void loadIfExpired(Function2 clickCallback) {
        if (isValid()) {
            return;
        }
        this.ad = FullscreenLoaderLoadIfExpiredKt.loadAsync(this, clickCallback);
    }
}
