/*
 * Passes ad events on to an interstitial mediation listener, always handing it the interstitial
 * adapter this forwarder was built with.
 */
package app.mediation.ads;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventForwarder {
    public final MediationInterstitialAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialEventForwarder(MediationInterstitialListener listener, MediationInterstitialAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * Works the same way as the banner forwarder. A null listener drops the event, ordinals 0 to 4
     * map to loaded, opened, clicked, closed (3) and left application (4), and any other ordinal
     * does nothing. No event reaches the listener more than once per call.
     */
    public final void forwardEvent(UnityAdsAdapterUtils.AdEvent event) {
        MediationInterstitialListener listener = this.listener;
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
