/*
 * Ties the inline adapter base to AdMob: subclasses report Network.ADMOB from network() unless
 * they override it.
 */
package dev.norletor.haki.ads.adapter.admob;

import dev.norletor.haki.ads.adapter.HakiInlineBase;
import dev.norletor.haki.ads.base.Network;

public abstract class AdMobAdapterBase extends HakiInlineBase {
    public AdMobAdapterBase(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.ADMOB;
    }
}
