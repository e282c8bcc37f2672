/*
 * Base for fullscreen adapters whose network is chosen by an integer kind rather than by subclass.
 */
package dev.norletor.haki.ads.adapter.admob;

import dev.norletor.haki.ads.adapter.HakiFullscreenBase;
import dev.norletor.haki.ads.base.Network;

public abstract class AdMobNetworkBase extends HakiFullscreenBase {
    public final int kind;

    public AdMobNetworkBase(String unitId, int kind) {
        super(unitId);
        this.kind = kind;
    }

    @Override
    public Network network() {
        // 0 is ADMOB, 1 is APPLOVIN, 2 is META, and any other value, such as 3 or -1, is PANGLE.
        switch (this.kind) {
            case 0:
                return Network.ADMOB;
            case 1:
                return Network.APPLOVIN;
            case 2:
                return Network.META;
            default:
                return Network.PANGLE;
        }
    }
}
