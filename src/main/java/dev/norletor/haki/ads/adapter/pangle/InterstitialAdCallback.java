/*
 * Forwards Pangle interstitial interaction events to one FullscreenAdCallback, with the same
 * mapping used for app-open and rewarded ads. Click, dismissal and show failure each map to one
 * call, and a show maps to two. A null listener, fixed at construction, drops every event.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

public final class InterstitialAdCallback  extends PAGInterstitialAdInteractionCallback {
	public final FullscreenAdCallback fullscreenListener;

	/**
	 * Accepts a FullscreenCallbackGroup but stores it only through the FullscreenAdCallback
	 * interface.
	 */
	public InterstitialAdCallback(FullscreenCallbackGroup group) {
		super();
		this.fullscreenListener = group;
	}

	@Override
	public final void onAdClicked() {
		AdListener2 fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onClicked();
	}

	@Override
	public final void onAdDismissed() {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onDismissed();
	}

	/**
	 * A single SDK show event triggers onShowed and then onImpression, in that order.
	 */
	@Override
	public final void onAdShowed() {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onShowed();

		// Reuses the local read above; an exception from onShowed skips this impression.
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onImpression();
	}

	/**
	 * The SDK error model is passed on inside a FailedResult tagged SHOW_FAILED rather than on its
	 * own.
	 */
	@Override
	public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
		FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
		if(fullscreenAdCallback != null)
			fullscreenAdCallback.onShowFailed(new FailedResult(
					ErrorCode.SHOW_FAILED,
					pagErrorModel
			));
	}
}
