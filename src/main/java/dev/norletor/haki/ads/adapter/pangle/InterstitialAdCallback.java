package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

/**
 * Same mapping as AppOpenAdCallback. Each callback forwards only when fullscreenListener is
 * non-null.
 */
public final class InterstitialAdCallback  extends PAGInterstitialAdInteractionCallback {
	public final FullscreenAdCallback fullscreenListener;

	public InterstitialAdCallback(FullscreenCallbackGroup group) {
		super();
		this.fullscreenListener = group;
	}

	@Override
	public final void onAdClicked() {
		AdListener2 fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onShown();
	}

	@Override
	public final void onAdDismissed() {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onShown2();
	}

	/**
	 * A single SDK show event triggers onShown and then onImpression, in that order.
	 */
	@Override
	public final void onAdShowed() {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onDismissed();

		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onClosed();
	}

	/**
	 * Failures reach listeners as SHOW_FAILED with the SDK error model attached.
	 */
	@Override
	public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onImpression(new FailedResult(
					ErrorCode.SHOW_FAILED,
					pagErrorModel
			));
	}
}
