// Stand-in for AppLovin MAX (com.applovin.mediation): a loaded ad's facts.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    /** The placement name the app set on the ad (null when none). */
    default String getPlacement() {
        return null;
    }
}
