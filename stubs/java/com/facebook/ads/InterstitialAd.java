// Stand-in for Meta Audience Network (com.facebook.ads): an interstitial; a load delivers a placeholder, show() shows a plain
// full-screen dialog (displayed, impression; dismissed on close).
package com.facebook.ads;

import android.content.Context;

import stubs.ads.AdStandIn;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdStandIn.remember(context);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.loadsFail()) listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
            else listener.onAdLoaded(this);
        });
    }

    /**
     * Clicks are never reported, unlike Audience Network; onInterstitialDisplayed and
     * onLoggingImpression fire together when the dialog shows.
     */
    public boolean show() {
        InterstitialAdListener l = listener;
        return AdStandIn.showFullscreen(AdStandIn.activity(context), "Interstitial ad", () -> {
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onLoggingImpression(this);
            }
        }, () -> {
            if (l != null) l.onInterstitialDismissed(this);
        });
    }

    /**
     * This does nothing in the stub, whereas Audience Network releases the ad here.
     */
    @Override
    public void destroy() {
    }

    @Override
    public String toString() {
        return "InterstitialAd(" + placementId + ")";
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
