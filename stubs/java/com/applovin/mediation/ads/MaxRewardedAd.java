// Stand-in for AppLovin MAX (com.applovin.mediation.ads): a rewarded ad, one per unit id; a load delivers a placeholder,
// showing it shows a plain full-screen dialog (displayed, revenue; on close the reward, then hidden).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

import stubs.ads.MaxPlaceholders;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final Context context;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxRewardedAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, context);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MaxPlaceholders.load(context, adUnitId, MaxAdFormat.REWARDED, listener);
    }

    public void showAd() {
        MaxPlaceholders.show(context, MaxPlaceholders.ad(adUnitId, MaxAdFormat.REWARDED), listener, revenueListener);
    }
}
