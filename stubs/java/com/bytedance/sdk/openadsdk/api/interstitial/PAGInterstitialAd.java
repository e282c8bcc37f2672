// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.interstitial): a loaded interstitial placeholder; show() shows a plain
// full-screen dialog (showed; dismissed on close).
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import stubs.ads.AdStandIn;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionCallback callback;

    protected PAGInterstitialAd() {
    }

    /**
     * placementId and request are ignored in this stub, unlike Pangle, which requests an ad for
     * that placement.
     */
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) listener.onError(20001, "No ad");
            else listener.onAdLoaded(new PAGInterstitialAd());
        });
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * This shows a plain dialog and never calls onAdClicked, unlike Pangle, which shows its ad
     * screen and reports clicks.
     */
    public void show(Activity activity) {
        PAGInterstitialAdInteractionCallback callback = this.callback;
        boolean shown = AdStandIn.showFullscreen(activity, "Ad", () -> {
            if (callback != null) callback.onAdShowed();
        }, () -> {
            if (callback == null) return;
            callback.onAdDismissed();
        });
        if (!shown && callback != null) callback.onAdShowFailed(new PAGErrorModel(-1, "No activity to show the ad on"));
    }
}
