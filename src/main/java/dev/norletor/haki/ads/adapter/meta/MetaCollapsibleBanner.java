/*
 * Collapsible banner variant of MetaBanner that reports the BANNER_COLLAPSIBLE type.
 */
package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;

import kotlin.jvm.internal.Intrinsics;

public final class MetaCollapsibleBanner extends MetaBanner implements BannerCollapsible {
    public MetaCollapsibleBanner(final String unitId) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    /**
     * The requested position is only checked for null and has no other effect; returning this lets
     * callers chain further calls.
     */
    @Override
    public final BannerCollapsible position(final Position position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }
}
