/*
 * Takes all loading and showing from PangleRewardedAd and overrides only type(), so it reports
 * AdType.REWARDED_INTERSTITIAL while following the rewarded-ad path.
 */
package dev.norletor.haki.ads.adapter.pangle;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant;

/**
 * A rewarded interstitial implementation specific to network [Network.PANGLE].
 */
public final class RewardedInterstitialAdapter  extends PangleRewardedAd implements FullscreenAdVariant {
	public RewardedInterstitialAdapter(String unitId) {
		super(unitId);
	}

	@Override
	public final AdType type()  {
		return AdType.REWARDED_INTERSTITIAL;
	}
}
