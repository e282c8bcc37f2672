package dev.norletor.haki.ads.adapter;

import dev.norletor.haki.ads.base.AdUnit;

import p4.n0_2;

/**
 * Holds the ad unit id, which is fixed at construction.
 */
public abstract class BaseAdUnit implements AdUnit {
    public final String unitId;

    public BaseAdUnit(String str) {
        n0_2.h(str, "unitId");
        this.unitId = str;
    }

    @Override
    public final String unitId() {
        return this.unitId;
    }
}
