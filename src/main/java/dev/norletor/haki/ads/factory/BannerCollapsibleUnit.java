package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;

import noop.NoopBannerCollapsible;

public final class BannerCollapsibleUnit extends HakiInline implements BannerCollapsible {
    // The one-argument form: the fallback is the default (no-op) unit.
    public BannerCollapsibleUnit(BannerCollapsible unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public BannerCollapsibleUnit(BannerCollapsible unit, int defaults) {
        // Example: defaults 2 keeps the given unit and adds a NoopBannerCollapsible fallback.
        this((defaults & 1) != 0 ? new NoopBannerCollapsible() : unit,
                (defaults & 2) != 0 ? new NoopBannerCollapsible() : null);
    }

    public BannerCollapsibleUnit(BannerCollapsible unit, BannerCollapsible fallback) {
        super(unit, fallback);
    }

    @Override
    public final BannerCollapsible position(BannerCollapsible.Position position) {
        // Only the primary unit gets the position; the fallback keeps its own position.
        return ((BannerCollapsible) unit).position(position);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }
}
