/*
 * Wraps a primary ad unit and a fallback of the same kind. Network and unit id always come from
 * the primary, so it must be non-null when they are read.
 */
package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdUnit;
import dev.norletor.haki.ads.base.Network;

public abstract class FallbackAdUnit<T extends AdUnit> implements AdUnit {
    public final T unit;
    public final T fallback;

    public FallbackAdUnit(T unit, T fallback) {
        this.unit = unit;
        this.fallback = fallback;
    }

    @Override
    public final Network network() {
        return unit.network();
    }

    @Override
    public final String unitId() {
        return unit.unitId();
    }
}
