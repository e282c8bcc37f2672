package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.FullscreenAd;

import noop.BaseAdapter;

public final class AppOpenUnit extends HakiFullscreen implements FullscreenAd {
    // The one-argument form: the fallback is the default (no-op) unit.
    public AppOpenUnit(FullscreenAd unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public AppOpenUnit(FullscreenAd unit, int defaults) {
        // Example: defaults 3 gives a BaseAdapter for both; 0 keeps unit and leaves fallback null.
        this((defaults & 1) != 0 ? new BaseAdapter() : unit, (defaults & 2) != 0 ? new BaseAdapter() : null);
    }

    public AppOpenUnit(FullscreenAd unit, FullscreenAd fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }
}
