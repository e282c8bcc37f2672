/*
 * AppLovin banner unit that reports itself as a collapsible banner, with loading and view creation
 * inherited from ApplovinBannerAd.
 */
package dev.norletor.haki.ads.adapter.applovin;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;

public final class CollapsibleBanner extends ApplovinBannerAd implements BannerCollapsible {
    public CollapsibleBanner(String unitId) {
        super(unitId);
    }

    @Override
    public final BannerCollapsible position(BannerCollapsible.Position position) {
        // Returns the same instance so the call can be chained.
        return this;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }
}
