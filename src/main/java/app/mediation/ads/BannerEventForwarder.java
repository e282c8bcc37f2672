/*
 * Passes ad events on to a banner mediation listener, always handing it the banner adapter this
 * forwarder was built with.
 */
package app.mediation.ads;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerEventForwarder {
    public final MediationBannerAdapter adapter;
    public final MediationBannerListener listener;

    public BannerEventForwarder(MediationBannerListener listener, MediationBannerAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * When the listener is null, every event is dropped. Otherwise each event goes by its ordinal:
     * 0 loaded, 1 opened, 2 clicked, 3 closed, 4 left application. Any other ordinal is ignored.
     * Each call makes at most one listener call.
     */
    public final void forwardEvent(UnityAdsAdapterUtils.AdEvent event) {
        MediationBannerListener listener = this.listener;
        if (listener == null) {
            return;
        }
        switch (event.ordinal()) {
            case 0:
                listener.onAdLoaded(this.adapter);
                return;
            case 1:
                listener.onAdOpened(this.adapter);
                return;
            case 2:
                listener.onAdClicked(this.adapter);
                return;
            case 4:
                listener.onAdLeftApplication(this.adapter);
                return;
            case 3:
                listener.onAdClosed(this.adapter);
                return;
            default:
                return;
        }
    }
}
