// Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds): the native ad loader; a load fills the given
// view with a placeholder and reports it; one revenue event follows when the view first shows on screen.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

import stubs.ads.AdStandIn;
import stubs.ads.MaxPlaceholders;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        AdStandIn.remember(context);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, MaxPlaceholders.error(204, "No Fill"));
                return;
            }
            MaxAd ad = MaxPlaceholders.ad(adUnitId, MaxAdFormat.NATIVE);
            nativeAdView.render();
            AdStandIn.onFirstAttach(nativeAdView, () -> {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            });
            if (listener != null) listener.onNativeAdLoaded(nativeAdView, ad);
        });
    }

    public void destroy(MaxAd ad) {
    }
}
