/*
 * Adapts the base ad tracking to inline ads: a ready view counts as a show, and clicks and paid
 * results are tracked too. Each of these looks up the mediation network from the last load and
 * passes it to the matching PlacementTracker helper.
 */
package dev.norletor.haki.ads.mixin;

import android.view.View;

import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class PlacementInlineTracker extends BaseTracker implements InlineImpressionCallback {
    /**
     * Same instance as the inherited tracker field, since the constructor hands it to both.
     */
    public final PlacementTracker tracker;

    public PlacementInlineTracker(PlacementTracker tracker) {
        super(tracker);
        this.tracker = tracker;
    }

    @Override
    public void onViewReady(View view) {
        // Logs one show per call, and unlike the fullscreen tracker it records no timestamp, so no
        // duration is ever tracked.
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
    }

    @Override
    public void onClicked() {
        super.tracker.track("hk_ad_clicked");
        final LoadedResult lastResult = this.lastResult;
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
    public void onResult(Object paidObject) {
        // Base revenue handling runs before trackPurchase, in the same order as in the fullscreen
        // tracker.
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
