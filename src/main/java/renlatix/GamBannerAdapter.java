/*
 * Runs the inherited AdMob app-open flow unchanged and only reports its network as GAM.
 */
package renlatix;

import dev.norletor.haki.ads.adapter.admob.AdmobAppOpen;
import dev.norletor.haki.ads.base.Network;

public final class GamBannerAdapter extends AdmobAppOpen {

    public GamBannerAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }
}
