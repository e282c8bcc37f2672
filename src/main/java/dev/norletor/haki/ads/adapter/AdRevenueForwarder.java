/*
 * Lets one callback object be registered both as an AdMob OnPaidEventListener and as an AppLovin
 * MAX revenue listener.
 */
package dev.norletor.haki.ads.adapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import dev.norletor.haki.ads.base.AdListener2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds AdMob paid events and AppLovin MAX revenue events into one AdListener2. With a null
 * listener, both events are dropped.
 */
public final class AdRevenueForwarder implements OnPaidEventListener, MaxAdRevenueListener {
    /**
     * May be null. It is fixed at construction.
     */
    public final AdListener2 listener;

    public AdRevenueForwarder(AdListener2 adCallback) {
        this.listener = adCallback;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Each SDK's own value object, MaxAd here and AdValue below, is passed through as is, so
        // the listener has to tell them apart by type.
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdListener2 adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onResult(maxAd);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "p0");
        AdListener2 adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onResult(adValue);
        }
    }
}
