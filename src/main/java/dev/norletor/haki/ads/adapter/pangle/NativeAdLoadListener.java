/*
 * Reports a Pangle native ad load to an inline callback group. On success it sends a LoadedResult
 * holding the PAGNativeAd, and on error a FailedLoad tagged NETWORK_LOAD_FAILED with only the
 * message. Unlike the banner listener, it attaches no interaction callback to the loaded ad, so no
 * click or show events are routed from this class.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

/**
 * [PAGNativeAdLoadListener] => [PAGNativeAd]
 */
public final class NativeAdLoadListener implements PAGNativeAdLoadListener {

	public final InlineImpressionCallback callback;
	public final PangleNative adapter;

	public NativeAdLoadListener(
			InlineCallbackGroup callback,
			PangleNative adapter
	) {
		super();
		this.callback = callback;
		this.adapter = adapter;
	}

	@Override
	public final void onError(int code, String message) {
		AdListener2 callback = this.callback;
		if(callback != null)
			callback.onFailed(new FailedLoad(
					ErrorCode.NETWORK_LOAD_FAILED,
					message,
					callback,
					new NetworkInfo(null, adapter.network())
			));

	}

	@Override
	public final void onAdLoaded(PAGNativeAd nativeAd) {
		AdListener2 callback = this.callback;
		// A null callback drops the loaded ad as well as any error.
		if(callback != null) {
			Network network = adapter.network();
			callback.onLoaded(new LoadedResult(
					nativeAd,
					callback,
					new NetworkInfo(network.toString(), network)
			));
		}

	}
}
