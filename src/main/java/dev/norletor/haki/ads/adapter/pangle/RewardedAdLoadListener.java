/*
 * Delivers the outcome of one Pangle rewarded load to onLoad. On success that is a LoadedResult
 * holding the PAGRewardedAd with a named NetworkInfo; on error, a FailedLoad with an unnamed one.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import kotlin.jvm.functions.Function1;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;

/**
 * [PAGRewardedAdLoadListener] => [PAGRewardedAd]
 */
public final class RewardedAdLoadListener implements PAGRewardedAdLoadListener {

	public final Function1 onLoad;
	/**
	 * Typed as PangleRewardedAd, so a RewardedInterstitialAdapter, which extends it, can also be
	 * passed here.
	 */
	public final PangleRewardedAd adapter;

	public RewardedAdLoadListener(Function1 onLoad, PangleRewardedAd adapter) {
		this.onLoad = onLoad;
		this.adapter = adapter;
	}

	/**
	 * errCode is not kept; the caller sees only message under NETWORK_LOAD_FAILED.
	 */
	@Override
	public final void onError(int errCode, String message) {

		FailedLoad result = new FailedLoad(
				ErrorCode.NETWORK_LOAD_FAILED,
				message,
				new NetworkInfo(null, adapter.network()),
				4
		);
		onLoad.invoke(result);
	}

	@Override
	public final void onAdLoaded(PAGRewardedAd rewardedAd) {
		LoadedResult result = new LoadedResult(
				rewardedAd,
				new NetworkInfo(
						adapter.network().toString(),
						adapter.network()
				),
				2
		);
		onLoad.invoke(result);
	}
}
