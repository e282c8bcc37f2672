// Stand-in for the Google Mobile Ads Unity Ads adapter (com.google.ads.mediation.unity): the adapter's ad events.
package com.google.ads.mediation.unity;

public final class UnityAdsAdapterUtils {
    private UnityAdsAdapterUtils() {
    }

    public enum AdEvent { LOADED, OPENED, CLICKED, CLOSED, LEFT_APPLICATION }
}
