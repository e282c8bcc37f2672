/*
 * Base for inline AppLovin ad units; it takes a unit id and always reports the APPLOVIN network.
 */
package dev.norletor.haki.ads.adapter.applovin;

import dev.norletor.haki.ads.adapter.HakiInlineBase;
import dev.norletor.haki.ads.base.Network;

public abstract class BaseAppLovinAd extends HakiInlineBase {
    public BaseAppLovinAd(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.APPLOVIN;
    }
}
