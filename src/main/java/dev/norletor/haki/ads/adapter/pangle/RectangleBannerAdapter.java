/*
 * Medium-rectangle variant of BannerAdapter that keeps the inherited load and view logic and
 * changes only the reported AdType and the requested size.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerRectangle;

/**
 * A 300x250 banner implementation specific to network [Network.PANGLE]
 */
public final class RectangleBannerAdapter  extends BannerAdapter implements BannerRectangle {

	public RectangleBannerAdapter(String unitId) {
		super(unitId);
	}
	@Override
	public final AdType type()  {
		return AdType.BANNER_RECTANGLE;
	}

	@Override
	public final PAGBannerRequest createRequest() {
		return new PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250);
	}
}
