package clock;

import android.os.SystemClock;

/**
 * Clock backed by {@link SystemClock#elapsedRealtime()} or
 * {@link System#currentTimeMillis()}, depending on the clock type.
 */
public final class ClockSource implements Clock {

    public final int clockType;

    public static final int CLOCK_ELAPSED_REALTIME = 0;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    @Override
    public long now() {
        // Only CLOCK_ELAPSED_REALTIME picks the monotonic clock. Every other clockType value falls
        // back to wall-clock time, which can jump.
        switch (clockType) {
            case CLOCK_ELAPSED_REALTIME:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
