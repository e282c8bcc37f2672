package dev.norletor.haki.ads.adapter.meta;

import noop.BaseAdapter;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter bound to the Meta network. The unitId argument is passed to Intrinsics.checkNotNullParameter but is not kept by
 * this class.
 */
public final class MetaAdapter extends BaseAdapter {
    public MetaAdapter(final String unitId) {
        super();
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    @Override
    public final Network network() {
        return Network.META;
    }
}
