// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation): a mediation banner adapter.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
