// Stand-in for AppLovin MAX (com.applovin.mediation.ads): a interstitial ad; a load delivers a placeholder, showing it shows a
// plain full-screen dialog (displayed, revenue, then hidden on close).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

import stubs.ads.MaxPlaceholders;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MaxPlaceholders.load(context, adUnitId, MaxAdFormat.INTERSTITIAL, listener);
    }

    public void showAd() {
        MaxPlaceholders.show(context, MaxPlaceholders.ad(adUnitId, MaxAdFormat.INTERSTITIAL), listener, revenueListener);
    }
}
