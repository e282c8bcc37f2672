// Stand-in for Meta Audience Network (com.facebook.ads): rewarded interstitial events.
package com.facebook.ads;

public interface RewardedInterstitialAdListener extends AdListener {
    void onRewardedInterstitialCompleted();

    void onRewardedInterstitialClosed();
}
