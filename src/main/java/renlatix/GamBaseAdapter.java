/*
 * Runs the inherited AdMob native flow unchanged and only reports its network as GAM.
 */
package renlatix;

import dev.norletor.haki.ads.adapter.admob.AdmobNative;
import dev.norletor.haki.ads.base.Network;

public final class GamBaseAdapter extends AdmobNative {

    public GamBaseAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }
}
