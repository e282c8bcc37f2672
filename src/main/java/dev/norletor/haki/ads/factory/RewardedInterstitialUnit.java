package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant;

import noop.NoopRewardedInterstitial;

public final class RewardedInterstitialUnit extends HakiFullscreen implements FullscreenAdVariant {
    // The one-argument form: the fallback is the default (no-op) unit.
    public RewardedInterstitialUnit(FullscreenAdVariant unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public RewardedInterstitialUnit(FullscreenAdVariant unit, int defaults) {
        // Example: defaults 3 uses a NoopRewardedInterstitial for both unit and fallback; 0 keeps
        // unit with no fallback.
        this((defaults & 1) != 0 ? new NoopRewardedInterstitial() : unit,
                (defaults & 2) != 0 ? new NoopRewardedInterstitial() : null);
    }

    public RewardedInterstitialUnit(FullscreenAdVariant unit, FullscreenAdVariant fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED_INTERSTITIAL;
    }
}
