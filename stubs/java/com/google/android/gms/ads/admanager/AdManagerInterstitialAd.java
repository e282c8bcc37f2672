// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager): a loaded Ad Manager interstitial placeholder (shown like
// InterstitialAd).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import stubs.ads.AdStandIn;

public class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The request is ignored; only AdStandIn.loadsFail decides between no fill and a loaded
     * placeholder.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        AdStandIn.remember(context);
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            else loadCallback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
        });
    }
}
