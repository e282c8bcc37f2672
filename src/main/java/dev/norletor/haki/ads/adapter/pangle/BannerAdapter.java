/*
 * Loads Pangle banners for a unit id and turns a loaded result into a view. loadAd builds the
 * request through createRequest, a hook that subclasses override to change the banner size. It
 * then hands results to a BannerAdLoadListener bound to the caller's callback group.
 */
package dev.norletor.haki.ads.adapter.pangle;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.inline.InlineAd;
import dev.norletor.haki.ads.inline.InlineAdContainer;
import dev.norletor.haki.ads.inline.InlineAdListener;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;

/**
 * An [InlineAd] implementation specific to network [Network.PANGLE].
 */
public class BannerAdapter  extends PangleBaseAdapter implements InlineAd {
	public BannerAdapter(String unitId) {
		super(unitId);
	}
	@Override
	public AdType type()  {
		return AdType.BANNER;
	}

	@Override
	public final View createView(
			Activity context,
			LoadedResult loadedAd,
			InlineAdListener adListener
	)  {
		// Any ad that is not a PAGBannerAd, null included, yields an empty InlineAdContainer
		// instead of a cast failure.
		Object ad = loadedAd.getAd();
		PAGBannerAd bannerAd;
		if(!(ad instanceof PAGBannerAd))
			bannerAd = null;
		else  bannerAd = (PAGBannerAd)ad;

		if(bannerAd != null)
			return bannerAd.getBannerView();

		return new InlineAdContainer(context);
	}

	@Override
	public final void loadAd(
			Activity context,
			InlineCallbackGroup callback,
			InlineAdListener adlistener
	) {


		PAGBannerRequest pagBannerRequest = createRequest();


		BannerAdLoadListener listener = new BannerAdLoadListener(callback, this);
		PAGBannerAd.loadAd(this.unitId, pagBannerRequest, listener);
	}

	/**
	 * The default size is 320 by 50; RectangleBannerAdapter returns 300 by 250 instead.
	 */
	public PAGBannerRequest createRequest() {
		return new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
	}
}
