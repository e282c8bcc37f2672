/*
 * Extends the base ad tracking with fullscreen events, turning show failures, clicks, shows,
 * dismissals, rewards and paid results into tracking events. Clicks, shows and paid results also
 * pass the mediation network from the last load to PlacementTracker helpers. onShowed records a
 * timestamp that onDismissed turns into a duration event plus one bucket event.
 */
package dev.norletor.haki.ads.mixin;

import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;

public final class PlacementFullscreenTracker extends BaseTracker implements FullscreenAdCallback {
    /**
     * Shadows the inherited field. The constructor gives both fields the same instance, so tracker
     * and super.tracker refer to one object.
     */
    public final PlacementTracker tracker;

    /**
     * Timestamp from System.nanoTime. It is null until the first show and is left set after
     * dismissal.
     */
    public Long shownMark;

    public PlacementFullscreenTracker(PlacementTracker tracker) {
        super(tracker);
        this.tracker = tracker;
    }

    @Override
    public void onShowFailed(FailedResult error) {
        tracker.track("hk_ad_show_failed", null, new PlacementFullscreenFailedLambda(error));
    }

    @Override
    public void onClicked() {
        super.tracker.track("hk_ad_clicked");
        final LoadedResult lastResult = this.lastResult;
        // Falls back to null when no load has been recorded or the load carries no NetworkInfo.
        // The same lookup repeats in onShowed and onResult.
        Network mediation = null;
        if (lastResult != null) {
            final NetworkInfo adapterInfo = lastResult.networkInfo;
            if (adapterInfo != null) {
                mediation = adapterInfo.requestMediation;
            }
        }
        PlacementTracker.trackAddToCart(tracker, mediation);
    }

    @Override
    public void onShowed() {
        tracker.track("hk_ad_showed");
        final LoadedResult lastResult = this.lastResult;
        Network mediation = null;
        if (lastResult != null) {
            final NetworkInfo adapterInfo = lastResult.networkInfo;
            if (adapterInfo != null) {
                mediation = adapterInfo.requestMediation;
            }
        }
        PlacementTracker.trackViewItem(tracker, mediation);

        // The mark is set after hk_ad_showed and read in onDismissed. Until then no duration is
        // logged.
        shownMark = System.nanoTime();
    }

    @Override
    public void onDismissed() {
        tracker.track("hk_ad_dismiss");

        final Long shownMark = this.shownMark;
        if (shownMark != null) {
            // time elapsed since the ad was shown
            final long duration = System.nanoTime() - shownMark;
            // Whole seconds by integer division. The same params object goes to hk_ad_duration and
            // to the bucket event.
            PlacementDismissParamsLambda params = new PlacementDismissParamsLambda(duration / 1_000_000_000L);
            tracker.track("hk_ad_duration", null, params);
            long seconds = duration / 1_000_000_000L;

            // Buckets use truncated seconds. 10.9 s gives 10 and hk_ad_duration_1_10, and 11 s
            // gives hk_ad_duration_10_20. A dismissal under one second gives 0, which matches no
            // range and lands in hk_ad_duration_60_plus.
            if (1 <= seconds && seconds < 11) {
                tracker.track("hk_ad_duration_1_10", null, params);
            } else if (11 <= seconds && seconds < 21) {
                tracker.track("hk_ad_duration_10_20", null, params);
            } else if (21 <= seconds && seconds < 31) {
                tracker.track("hk_ad_duration_20_30", null, params);
            } else if (31 <= seconds && seconds < 61) {
                tracker.track("hk_ad_duration_30_60", null, params);
            } else {
                tracker.track("hk_ad_duration_60_plus", null, params);
            }
        }
    }

    @Override
    public void onReward(Object value) {
        tracker.track("hk_ad_rewarded_earned", null, new PlacementRewardedLambda(value));
    }

    @Override
    public void onResult(Object paidObject) {
        // Base revenue handling runs first, so trackPurchase comes after the paid events, the LTV
        // update and the RevenueBus listeners.
        super.onResult(paidObject);
        final LoadedResult lastResult = this.lastResult;
        Network mediation = null;
        if (lastResult != null) {
            final NetworkInfo adapterInfo = lastResult.networkInfo;
            if (adapterInfo != null) {
                mediation = adapterInfo.requestMediation;
            }
        }
        PlacementTracker.trackPurchase(tracker, paidObject, mediation);
    }
}
