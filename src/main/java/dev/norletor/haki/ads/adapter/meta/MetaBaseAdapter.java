package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.adapter.HakiInlineBase;
import dev.norletor.haki.ads.base.Network;

import p4.n0_2;

/**
 * Shared base for Meta inline adapters. network() is final, so subclasses always report META.
 */
public abstract class MetaBaseAdapter extends HakiInlineBase {
    public MetaBaseAdapter(final String unitId) {
        super(unitId);
        n0_2.h(unitId, "unitId");
    }

    @Override
    public final Network network() {
        return Network.META;
    }
}
