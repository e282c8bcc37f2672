package dev.norletor.haki.ads.adapter.applovin;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant;

public final class RewardedInterstitialAd2 extends ApplovinRewarded implements FullscreenAdVariant {
    @Override
    public final AdType type() {
        return AdType.REWARDED_INTERSTITIAL;
    }

    /**
     * Passes null to the ApplovinRewarded constructor. Apart from that, this class only changes
     * the reported type.
     */
    protected RewardedInterstitialAd2() {
        super(null);
    }
}
