/*
 * Common base for inline adapters on the Meta network: it rejects a null unit id and fixes
 * network() so that subclasses cannot override it.
 */
package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.adapter.HakiInlineBase;
import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

public abstract class MetaBaseAdapter extends HakiInlineBase {
    public MetaBaseAdapter(final String unitId) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    @Override
    public final Network network() {
        return Network.META;
    }
}
