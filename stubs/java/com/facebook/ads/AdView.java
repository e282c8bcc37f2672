// Stand-in for Meta Audience Network (com.facebook.ads): the banner view; a load puts a plain "Ad" label into it; the
// impression is logged when it first shows on screen.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import stubs.ads.AdStandIn;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        AdStandIn.remember(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Nothing is loaded from the network and onAdClicked is never called, unlike Audience Network;
     * the banner is only a label set to the AdSize height.
     */
    public void loadAd(AdViewLoadConfig config) {
        AdListener listener = config.listener;
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) {
                if (listener != null) listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
                return;
            }
            removeAllViews();
            addView(AdStandIn.label(getContext(), "Ad"),
                    new LayoutParams(LayoutParams.MATCH_PARENT, AdStandIn.dp(getContext(), adSize.getHeight())));
            AdStandIn.onFirstAttach(this, () -> {
                if (listener != null) listener.onLoggingImpression(this);
            });
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    @Override
    public String toString() {
        return "AdView(" + placementId + ")";
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
