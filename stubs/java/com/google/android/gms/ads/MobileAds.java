// Stand-in for Google Mobile Ads (com.google.android.gms.ads): SDK start (completes at once) and the ad inspector (a plain dialog).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

import stubs.ads.AdStandIn;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /** Reports the SDK itself as ready; no mediation adapters are bundled. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStandIn.remember(context);
        Map<String, AdapterStatus> statusMap = Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                new AdapterStatus(AdapterStatus.State.READY, "", 0));
        InitializationStatus status = () -> statusMap;
        // The listener runs synchronously inside initialize here, whereas the SDK starts up
        // asynchronously and calls back later.
        if (listener != null) listener.onInitializationComplete(status);
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        Activity activity = AdStandIn.activity(context);
        // The SDK's inspector is its own debugging screen, not this plain dialog.
        if (!AdStandIn.showFullscreen(activity, "Ad Inspector", () -> { }, () -> listener.onAdInspectorClosed(null))) {
            listener.onAdInspectorClosed(new AdInspectorError(0, "No activity to show the ad inspector on.", ERROR_DOMAIN));
        }
    }
}
