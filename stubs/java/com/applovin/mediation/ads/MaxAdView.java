// Stand-in for AppLovin MAX (com.applovin.mediation.ads): the banner/MREC view; a load puts a plain "Ad" label
// into it; one revenue event follows when it first shows on screen.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import stubs.ads.AdStandIn;
import stubs.ads.MaxPlaceholders;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = adFormat;
        AdStandIn.remember(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Loads a single time, and nothing refreshes the banner afterwards, unlike the library's view.
     */
    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, MaxPlaceholders.error(204, "No Fill"));
                return;
            }
            MaxAd ad = MaxPlaceholders.ad(adUnitId, format);
            removeAllViews();
            addView(AdStandIn.label(getContext(), "Ad"), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            AdStandIn.onFirstAttach(this, () -> {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            });
            if (listener != null) listener.onAdLoaded(ad);
        });
    }
}
