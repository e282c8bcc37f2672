// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.open): a loaded app-open placeholder; show() shows a plain
// full-screen dialog (showed; dismissed on close).
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import stubs.ads.AdStandIn;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionCallback callback;

    protected PAGAppOpenAd() {
    }

    /**
     * placementId and request are ignored here, unlike Pangle, which requests an ad for that
     * placement.
     */
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) listener.onError(20001, "No ad");
            else listener.onAdLoaded(new PAGAppOpenAd());
        });
    }

    public void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * This shows a plain dialog and never calls onAdClicked, unlike Pangle's ad screen.
     */
    public void show(Activity activity) {
        PAGAppOpenAdInteractionCallback callback = this.callback;
        boolean shown = AdStandIn.showFullscreen(activity, "Ad", () -> {
            if (callback != null) callback.onAdShowed();
        }, () -> {
            if (callback == null) return;
            callback.onAdDismissed();
        });
        if (!shown && callback != null) callback.onAdShowFailed(new PAGErrorModel(-1, "No activity to show the ad on"));
    }
}
