/*
 * Serves banner ads from Ad Manager inventory by replacing the AdMob banner's view and request
 * types with the Ad Manager ones, while the inherited AdmobBanner flow still drives loading.
 * createAdView picks the slot size from the listener's layout when there is one and otherwise uses
 * an adaptive size computed for the activity. buildRequest ignores the listener and always returns
 * an empty Ad Manager request.
 */
package renlatix;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import dev.norletor.haki.ads.adapter.admob.AdmobBanner;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.inline.InlineAdLayout;
import dev.norletor.haki.ads.inline.InlineAdListener;

import t.CommonUtils;

/**
 * Serves banner ads from Google Ad Manager inventory through an {@link AdManagerAdView}
 * and an {@link AdManagerAdRequest}.
 */
public class GamAdManagerBanner extends AdmobBanner {

    public GamAdManagerBanner(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public final BaseAdView createAdView(Activity activity, InlineAdListener listener) {
        BaseAdView view = new AdManagerAdView(activity);
        // A null listener and a listener with no layout both end up with the adaptive size for the
        // activity.
        if (listener == null) {
            view.setAdSize(CommonUtils.getAdaptiveBannerSize(activity));
        } else {
            InlineAdLayout layout = listener.layout();
            view.setAdSize(layout != null ? layout.getAdSize() : CommonUtils.getAdaptiveBannerSize(activity));
        }
        return view;
    }

    @Override
    public AdRequest buildRequest(InlineAdListener listener) {
        return new AdManagerAdRequest.Builder().build();
    }
}
