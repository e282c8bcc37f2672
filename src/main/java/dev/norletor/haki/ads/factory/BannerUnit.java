package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.InlineAd;

import noop.NoopBanner;

public final class BannerUnit extends HakiInline implements InlineAd {
    // The one-argument form: the fallback is the default (no-op) unit.
    public BannerUnit(InlineAd unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public BannerUnit(InlineAd unit, int defaults) {
        // Example: defaults 1 replaces unit with a NoopBanner and leaves fallback null.
        this((defaults & 1) != 0 ? new NoopBanner() : unit, (defaults & 2) != 0 ? new NoopBanner() : null);
    }

    public BannerUnit(InlineAd unit, InlineAd fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER;
    }
}
