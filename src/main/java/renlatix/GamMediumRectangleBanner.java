/*
 * Serves medium-rectangle banners from Ad Manager inventory by replacing the inherited rectangle
 * banner's view and request with Ad Manager types. createAdView uses the listener's layout size
 * when both a listener and a layout exist, and otherwise uses the fixed MEDIUM_RECTANGLE size.
 * buildRequest ignores the listener and sends an empty Ad Manager request.
 */
package renlatix;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import dev.norletor.haki.ads.adapter.admob.AdMobRectangleBanner;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.inline.InlineAdLayout;
import dev.norletor.haki.ads.inline.InlineAdListener;

/**
 * Serves 300x250 (MEDIUM_RECTANGLE) banners from Google Ad Manager inventory through an
 * {@link AdManagerAdView} and an {@link AdManagerAdRequest}.
 */
public final class GamMediumRectangleBanner extends AdMobRectangleBanner {

    public GamMediumRectangleBanner(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public BaseAdView createAdView(Activity activity, InlineAdListener listener) {
        BaseAdView view = new AdManagerAdView(activity);
        if (listener == null) {
            view.setAdSize(AdSize.MEDIUM_RECTANGLE);
        } else {
            InlineAdLayout layout = listener.layout();
            // A layout supplied by the listener overrides 300x250, so a caller can size the slot
            // differently through this same class.
            view.setAdSize(layout != null ? layout.getAdSize() : AdSize.MEDIUM_RECTANGLE);
        }
        return view;
    }

    @Override
    public AdRequest buildRequest(InlineAdListener listener) {
        // No targeting or extras are added, so every request built by this class is the same.
        return new AdManagerAdRequest.Builder().build();
    }
}
