// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial): a loaded interstitial placeholder; showing
// it shows a plain full-screen dialog (shown, impression, one small paid event).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import stubs.ads.AdStandIn;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored; only AdStandIn.loadsFail decides between no fill and a loaded
     * placeholder, unlike the SDK's network load.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.remember(context);
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            else loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public ResponseInfo getResponseInfo() {
        // Always a fresh fixed placeholder, not the info of a real response as in the SDK.
        return ResponseInfo.placeholder();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * A plain dialog stands in for the SDK's full-screen ad; opening it fires showed, impression
     * and one fixed paid event.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        boolean shown = AdStandIn.showFullscreen(activity, "Interstitial ad", () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.placeholder());
        }, () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (!shown && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad on.", MobileAds.ERROR_DOMAIN));
        }
    }
}
