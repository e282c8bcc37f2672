/*
 * Main-thread Handler carrying a timeout task that reports the timeout through callback at most
 * once.
 */
package dev.norletor.haki.ads.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeoutHandler extends Handler {

    public static final int IDLE = 0;

    public final AtomicBoolean cancelled;

    public final Function1 callback;

    public final long delayMillis;

    public final Runnable runnable;

    public long startedAt;

    public TimeoutHandler(long delayMillis, Function1 callback) {
        super(Looper.getMainLooper());
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.cancelled = new AtomicBoolean(false);
        // Fires once: marks the handler cancelled and reports the timeout.
        this.runnable = () -> {
            // compareAndSet lets only the first run invoke callback; once cancelled is true, set
            // here or elsewhere, the callback is skipped.
            if (cancelled.compareAndSet(false, true)) callback.invoke(Unit.INSTANCE);
        };

    }


}
