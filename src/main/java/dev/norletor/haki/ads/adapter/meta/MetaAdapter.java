package dev.norletor.haki.ads.adapter.meta;

import adapters.BaseAdapter;

import dev.norletor.haki.ads.base.Network;

import p4.n0_2;

/**
 * Adapter bound to the Meta network. The unitId argument is passed to n0_2.h but is not kept by
 * this class.
 */
public final class MetaAdapter extends BaseAdapter {
    public MetaAdapter(final String unitId) {
        super();
        n0_2.h(unitId, "unitId");
    }

    @Override
    public final Network network() {
        return Network.META;
    }
}
