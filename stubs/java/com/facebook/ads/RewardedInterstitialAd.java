// Stand-in for Meta Audience Network (com.facebook.ads): a rewarded interstitial; a load delivers a placeholder, show() shows a
// plain full-screen dialog (impression; on close completed (the reward), then closed).
package com.facebook.ads;

import android.content.Context;

import stubs.ads.AdStandIn;

public class RewardedInterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedInterstitialAdListener listener;

    public RewardedInterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdStandIn.remember(context);
    }

    public RewardedInterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedInterstitialAdLoadConfigBuilder();
    }

    public void loadAd(RewardedInterstitialLoadAdConfig config) {
        listener = config.listener;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.loadsFail()) listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
            else listener.onAdLoaded(this);
        });
    }

    public boolean show() {
        RewardedInterstitialAdListener l = listener;
        return AdStandIn.showFullscreen(AdStandIn.activity(context), "Rewarded ad", () -> {
            if (l != null) l.onLoggingImpression(this);
        }, () -> {
            // Every close reports completion, unlike Audience Network, which calls
            // onRewardedInterstitialCompleted only when the video is watched to the end.
            if (l != null) {
                l.onRewardedInterstitialCompleted();
                l.onRewardedInterstitialClosed();
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public String toString() {
        return "RewardedInterstitialAd(" + placementId + ")";
    }

    public static final class RewardedInterstitialAdLoadConfigBuilder {
        private RewardedInterstitialAdListener listener;

        public RewardedInterstitialAdLoadConfigBuilder withAdListener(RewardedInterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedInterstitialLoadAdConfig build() {
            return new RewardedInterstitialLoadAdConfig(listener);
        }
    }

    public static final class RewardedInterstitialLoadAdConfig {
        final RewardedInterstitialAdListener listener;

        RewardedInterstitialLoadAdConfig(RewardedInterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
