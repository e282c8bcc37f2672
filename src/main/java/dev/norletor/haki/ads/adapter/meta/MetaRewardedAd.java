/*
 * Rewarded variant of MetaRewardedInterstitial that overrides only the reported type, returning
 * AdType.REWARDED.
 */
package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.RewardedAdType;

import kotlin.jvm.internal.Intrinsics;

public final class MetaRewardedAd extends MetaRewardedInterstitial implements RewardedAdType {
    public MetaRewardedAd(final String unitId) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }
}
