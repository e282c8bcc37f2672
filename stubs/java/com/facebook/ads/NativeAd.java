// Stand-in for Meta Audience Network (com.facebook.ads): a native ad; a load delivers a placeholder with a plain headline,
// body and call to action; the impression is logged when the registered view first shows on screen.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import stubs.ads.AdStandIn;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
        AdStandIn.remember(context);
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.loadsFail()) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
                return;
            }
            listener.onMediaDownloaded(this);
            listener.onAdLoaded(this);
        });
    }

    /**
     * The headline, body, advertiser and call to action are fixed text here, unlike Audience
     * Network, which returns the loaded ad's own assets.
     */
    public String getAdHeadline() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "Placeholder ad";
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /**
     * This only logs the impression on first attach and leaves the media and icon views empty,
     * unlike Audience Network, which fills them and reports clicks.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView) {
        AdStandIn.onFirstAttach(view, () -> {
            if (listener != null) listener.onLoggingImpression(this);
        });
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public String toString() {
        return "NativeAd(" + placementId + ")";
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
