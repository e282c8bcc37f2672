/*
 * Delivers the outcome of one Pangle interstitial load to the onLoad function. On success that is
 * a LoadedResult holding the PAGInterstitialAd and a named NetworkInfo; on error, a FailedLoad
 * whose NetworkInfo has a null name.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import kotlin.jvm.functions.Function1;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;

/**
 * [PAGInterstitialAdLoadListener] => [PAGInterstitialAd]
 */
public final class InterstitialAdLoadListener  implements PAGInterstitialAdLoadListener {

	/**
	 * A raw Function1 with no declared argument type; both result kinds go through it.
	 */
	public final Function1 onLoad;
	public final PangleInterstitialAd adapter;

	public InterstitialAdLoadListener(Function1 onLoad, PangleInterstitialAd adapter) {
		this.onLoad = onLoad;
		this.adapter = adapter;
	}

	@Override
	public final void onAdLoaded(PAGInterstitialAd interstitialAd) {
		LoadedResult result = new LoadedResult(
				interstitialAd,
				new NetworkInfo(
						adapter.network().toString(),
						adapter.network()
				),
				2
		);
		onLoad.invoke(result);
	}

	/**
	 * Only message and the fixed NETWORK_LOAD_FAILED code reach the caller; errCode is not kept.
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
}
