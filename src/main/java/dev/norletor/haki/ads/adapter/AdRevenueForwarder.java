package dev.norletor.haki.ads.adapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import dev.norletor.haki.ads.base.AdCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds AdMob paid events and AppLovin MAX revenue events into one AdCallback. With a null
 * listener, both events are dropped.
 */
public final class AdRevenueForwarder implements OnPaidEventListener, MaxAdRevenueListener {
    public final AdCallback listener;

    public AdRevenueForwarder(AdCallback adCallback) {
        this.listener = adCallback;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onResult(maxAd);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "p0");
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onResult(adValue);
        }
    }
}
