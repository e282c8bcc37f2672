// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.reward): a loaded rewarded placeholder; show() shows a plain
// full-screen dialog (showed; on close the reward, then dismissed).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import stubs.ads.AdStandIn;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionCallback callback;

    protected PAGRewardedAd() {
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) listener.onError(20001, "No ad");
            else listener.onAdLoaded(new PAGRewardedAd());
        });
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * Every close grants the same item (1, "reward") and onUserEarnedRewardFail is never called,
     * unlike Pangle, which reports the placement's own reward.
     */
    public void show(Activity activity) {
        PAGRewardedAdInteractionCallback callback = this.callback;
        boolean shown = AdStandIn.showFullscreen(activity, "Ad", () -> {
            if (callback != null) callback.onAdShowed();
        }, () -> {
            if (callback == null) return;
            callback.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            callback.onAdDismissed();
        });
        if (!shown && callback != null) callback.onAdShowFailed(new PAGErrorModel(-1, "No activity to show the ad on"));
    }
}
