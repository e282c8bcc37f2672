package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.fullscreen.RewardedAdType;

import noop.NoopRewarded;

public final class RewardedUnit extends HakiFullscreen implements RewardedAdType {
    // The one-argument form: the fallback is the default (no-op) unit.
    public RewardedUnit(RewardedAdType unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public RewardedUnit(RewardedAdType unit, int defaults) {
        // Example: defaults 1 swaps the unit for a NoopRewarded and leaves fallback null.
        this((defaults & 1) != 0 ? new NoopRewarded() : unit, (defaults & 2) != 0 ? new NoopRewarded() : null);
    }

    public RewardedUnit(RewardedAdType unit, RewardedAdType fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }
}
