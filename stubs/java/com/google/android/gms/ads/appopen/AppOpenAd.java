// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen): a loaded app-open placeholder; showing it
// shows a plain full-screen dialog (shown, impression, one small paid event).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import stubs.ads.AdStandIn;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Both the request and the orientation are ignored here, unlike the SDK, which sends them with
     * the ad request.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        AdStandIn.remember(context);
        AdStandIn.post(() -> {
            if (AdStandIn.loadsFail()) loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            else loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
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
     * The SDK shows its own full-screen ad; here a plain dialog stands in, and opening it fires
     * showed, impression and one fixed paid event.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        boolean shown = AdStandIn.showFullscreen(activity, "App open ad", () -> {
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
