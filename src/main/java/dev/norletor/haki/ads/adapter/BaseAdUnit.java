/*
 * Base for ad units that stores a non-null unit id given at construction and returns it from
 * unitId, which subclasses cannot override.
 */
package dev.norletor.haki.ads.adapter;

import dev.norletor.haki.ads.base.AdUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdUnit implements AdUnit {
    public final String unitId;

    public BaseAdUnit(String str) {
        Intrinsics.checkNotNullParameter(str, "unitId");
        this.unitId = str;
    }

    @Override
    public final String unitId() {
        return this.unitId;
    }
}
