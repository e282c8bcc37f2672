package renlatix;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.inline.BannerCollapsible;
import dev.norletor.haki.ads.inline.InlineAdListener;

import java.util.Locale;

/**
 * GAM Collapsible Banner — Ad Manager inventory with the `collapsible` hint.
 *
 * When the listener's request has isCollapsible set to false the hint is suppressed;
 * otherwise the `collapsible` extras bundle carries {@link #position} in lower case.
 */
public final class GamCollapsibleBanner extends GamAdManagerBanner implements BannerCollapsible {

    public final BannerCollapsible.Position position;

    public GamCollapsibleBanner(String unitId, BannerCollapsible.Position position) {
        super(unitId);
        this.position = position;
    }

    @Override
    public AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public BannerCollapsible position(BannerCollapsible.Position position) {
        // Returns a new instance with the same unit id. This instance keeps its original position.
        return new GamCollapsibleBanner(unitId, position);
    }

    @Override
    public AdRequest buildRequest(InlineAdListener listener) {
        // Unlike the parent, this builds a plain AdRequest so an AdMobAdapter extras bundle can be
        // attached.
        AdRequest.Builder builder = new AdRequest.Builder();
        dev.norletor.haki.ads.base.AdRequest request = listener != null ? listener.request() : null;
        // Only an explicit FALSE suppresses the hint. A null listener, a null request or a null
        // isCollapsible all keep it.
        if (request == null || !Boolean.FALSE.equals(request.isCollapsible)) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", position.name().toLowerCase(Locale.ROOT));
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
