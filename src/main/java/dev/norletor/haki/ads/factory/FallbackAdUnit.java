package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdUnit;
import dev.norletor.haki.ads.base.Network;

/**
 * Pairs a primary unit with a fallback; the fallback may be null.
 */
public abstract class FallbackAdUnit implements AdUnit {
    public final AdUnit unit;
    public final AdUnit fallback;

    public FallbackAdUnit(AdUnit unit, AdUnit fallback) {
        this.unit = unit;
        this.fallback = fallback;
    }

    @Override
    public final Network network() {
        // Network and unit id always come from the primary unit, which must therefore be non-null.
        return unit.network();
    }

    @Override
    public final String unitId() {
        return unit.unitId();
    }
}
