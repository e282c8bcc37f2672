package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.RewardedAdType;

import p4.n0_2;

/**
 * Reports AdType.REWARDED. All loading behaviour comes from MetaRewardedInterstitial.
 */
public final class MetaRewardedAd extends MetaRewardedInterstitial implements RewardedAdType {
    public MetaRewardedAd(final String unitId) {
        super(unitId);
        n0_2.h(unitId, "unitId");
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }
}
