package dev.norletor.haki.ads.adapter.applovin;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant;

public final class RewardedInterstitialAd2 extends ApplovinRewarded implements FullscreenAdVariant {
    @Override
    public final AdType type() {
        return AdType.REWARDED_INTERSTITIAL;
    }

    /**
     * Apart from the unit id it passes to ApplovinRewarded, this class only changes the reported
     * type.
     */
    public RewardedInterstitialAd2(String unitId) {
        super(unitId);
    }
}
