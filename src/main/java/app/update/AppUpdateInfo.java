package app.update;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Snapshot of one update check, with separate intents for immediate and flexible updates.
 */
public final class AppUpdateInfo {
    public final long daysStale;
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateFallbackIntent;
    public final PendingIntent immediateIntent;
    public final Map intents;
    public boolean consumed = false;
    public final long staleDaysThreshold;
    public final int updateAvailability;
    public final int updateStatus;

    public AppUpdateInfo(int updateAvailability, int updateStatus, long daysStale, long staleDaysThreshold, PendingIntent flexibleIntent, PendingIntent immediateIntent, PendingIntent flexibleFallbackIntent, PendingIntent immediateFallbackIntent, HashMap intents) {
        this.updateAvailability = updateAvailability;
        this.updateStatus = updateStatus;
        this.daysStale = daysStale;
        this.staleDaysThreshold = staleDaysThreshold;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.intents = intents;
    }

    /**
     * updateType 0 uses the flexible intents and 1 the immediate ones. Any other type returns
     * null. The primary intent wins. The fallback intent is returned only if allowFallback is set
     * and daysStale does not exceed the threshold. For example, 3 days stale with a threshold of 5
     * returns the fallback, while 6 returns null.
     */
    public final PendingIntent getPendingIntent(AppUpdateOptions options) {
        long threshold = this.staleDaysThreshold;
        long staleness = this.daysStale;
        int updateType = options.appUpdateType();
        boolean allowFallback = options.allowAssetPackDeletion();
        if (updateType == 1) {
            PendingIntent pendingIntent = this.immediateIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
            if (allowFallback && staleness <= threshold) {
                return this.immediateFallbackIntent;
            }
        } else if (updateType == 0) {
            PendingIntent pendingIntent2 = this.flexibleIntent;
            if (pendingIntent2 != null) {
                return pendingIntent2;
            }
            if (allowFallback && staleness <= threshold) {
                return this.flexibleFallbackIntent;
            }
        }
        return null;
    }
}
