package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;

import p4.n0_2;

public final class MetaCollapsibleBanner extends MetaBanner implements BannerCollapsible {
    public MetaCollapsibleBanner(final String unitId) {
        super(unitId);
        n0_2.h(unitId, "unitId");
    }

    @Override
    public final BannerCollapsible position(final Position position) {
        n0_2.h(position, "position");
        return this;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }
}
