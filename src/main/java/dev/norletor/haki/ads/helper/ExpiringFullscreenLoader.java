package dev.norletor.haki.ads.helper;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.i0_2;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

public final class ExpiringFullscreenLoader {

    public i0_2 ad;

    public long loadedAt;


    // Loaded less than 30 minutes ago
    public final boolean isValid() {
        if (this.ad != null) {
            long currentTimeMillis = (System.currentTimeMillis() - this.loadedAt);
            int ignored = kotlin.time.a.f;
            if (currentTimeMillis < kotlin.time.a.d(x7.a.w(30, DurationUnit.MINUTES))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new load starts only when there is no ad or it is at least 30 minutes old. Otherwise the
     * current ad is kept.
     */
    public final void loadIfExpired(Function2 clickCallback) {
        if (isValid()) {
            return;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // ad is replaced at once, before the load completes.
        this.ad = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FullscreenLoader$loadIfExpired$1(clickCallback, this, null));
    }
}
