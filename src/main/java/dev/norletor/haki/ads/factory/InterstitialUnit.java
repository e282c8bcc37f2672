package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit;

import noop.NoopInterstitial;

public final class InterstitialUnit extends HakiFullscreen implements InterstitialAdUnit {
    // The one-argument form: the fallback is the default (no-op) unit.
    public InterstitialUnit(InterstitialAdUnit unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public InterstitialUnit(InterstitialAdUnit unit, int defaults) {
        // Example: defaults 0 keeps the given unit and leaves fallback null; 3 uses
        // NoopInterstitial for both.
        this((defaults & 1) != 0 ? new NoopInterstitial() : unit,
                (defaults & 2) != 0 ? new NoopInterstitial() : null);
    }

    public InterstitialUnit(InterstitialAdUnit unit, InterstitialAdUnit fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }
}
