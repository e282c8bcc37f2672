/*
 * Reuses BannerAdapter's 320 by 50 load and view path unchanged and reports
 * AdType.BANNER_COLLAPSIBLE; position stores nothing and returns this.
 */
package dev.norletor.haki.ads.adapter.pangle;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;

public final class CollapsibleBannerAdapter  extends BannerAdapter implements BannerCollapsible {

	public CollapsibleBannerAdapter(String unitId) {
		super(unitId);
	}

	@Override
	public final AdType type() {
		return AdType.BANNER_COLLAPSIBLE;
	}

	@Override
	public final BannerCollapsible position(Position position) {
		return this;
	}
}
