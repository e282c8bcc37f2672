// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation): a mediation interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
