// Stand-in for AppLovin MAX (com.applovin.mediation): the revenue listener.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
