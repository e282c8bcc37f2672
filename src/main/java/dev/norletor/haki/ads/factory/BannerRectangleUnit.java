package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerRectangle;

import noop.NoopBannerRectangle;

public final class BannerRectangleUnit extends HakiInline implements BannerRectangle {
    // The one-argument form: the fallback is the default (no-op) unit.
    public BannerRectangleUnit(BannerRectangle unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public BannerRectangleUnit(BannerRectangle unit, int defaults) {
        // Example: defaults 3 sets both bits, so unit and fallback are NoopBannerRectangle
        // instances.
        this((defaults & 1) != 0 ? new NoopBannerRectangle() : unit,
                (defaults & 2) != 0 ? new NoopBannerRectangle() : null);
    }

    public BannerRectangleUnit(BannerRectangle unit, BannerRectangle fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }
}
