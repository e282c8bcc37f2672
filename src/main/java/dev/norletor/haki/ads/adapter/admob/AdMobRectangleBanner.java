/*
 * Creates AdMob banner views for the medium-rectangle slot, letting the host layout override the
 * size.
 */
package dev.norletor.haki.ads.adapter.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerRectangle;
import dev.norletor.haki.ads.inline.InlineAdLayout;
import dev.norletor.haki.ads.inline.InlineAdListener;

public class AdMobRectangleBanner extends AdmobBanner implements BannerRectangle {
    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }

    public AdMobRectangleBanner(String unitId) {
        super(unitId);
    }

    /**
     * The size comes from the listener's layout when both exist; a null listener or a null layout
     * falls back to AdSize.MEDIUM_RECTANGLE.
     */
    @Override
    public BaseAdView createAdView(Activity context,
                                   InlineAdListener listener) {
        BaseAdView adView = new AdView(context);
        if (listener == null) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        } else {
            InlineAdLayout layout = listener.layout();
            AdSize size;
            if (layout != null) {
                // The layout's size is used as given, so a layout can request a size other than
                // the rectangle.
                size = layout.getAdSize();
            } else {
                size = AdSize.MEDIUM_RECTANGLE;
            }
            adView.setAdSize(size);
        }
        return adView;
    }
}
