package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

/**
 * [PAGNativeAdInteractionCallback] => [InlineImpressionCallback]
 */
public final class NativeAdCallback  extends PAGNativeAdInteractionCallback {


	/**
	 * Click and show only. A show maps to onImpression with no onShowed, as in BannerAdCallback.
	 * When callback is null, events are dropped.
	 */
	public final InlineImpressionCallback callback;

	public NativeAdCallback(
			InlineImpressionCallback callback
	) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onAdClicked() {
		AdListener2 callback = this.callback;
		if(callback != null) callback.onClicked();

	}

	@Override
	public final void onAdShowed() {
		AdListener2 callback = this.callback;
		if(callback != null) callback.onImpression();
	}

}
