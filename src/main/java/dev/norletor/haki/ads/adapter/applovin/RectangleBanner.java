/*
 * AppLovin banner unit that creates a fixed-size MREC ad view and reports itself as a rectangle
 * banner.
 */
package dev.norletor.haki.ads.adapter.applovin;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerRectangle;

public final class RectangleBanner extends ApplovinBannerAd implements BannerRectangle {
    public RectangleBanner(String unitId) {
        super(unitId);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }

    @Override
    public final MaxAdView createAdView(Activity context) {
        // MREC is the 300 by 250 dp format, so the layout size below matches it.
        MaxAdView maxAdView = new MaxAdView(this.unitId, MaxAdFormat.MREC, context);
        // The sizes are converted from dp to pixels for the layout params; at a density of 2.0
        // this gives 600 by 500 pixels.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return maxAdView;
    }
}
