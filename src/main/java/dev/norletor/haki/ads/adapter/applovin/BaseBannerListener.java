/*
 * Shared base for AppLovin banner and native listeners, handling both view-ad and native-ad click
 * events. Both click paths forward to the same optional callback group, and expand, collapse,
 * display, hide and display-failure events are left empty. Subclasses add only the load handling.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public abstract class BaseBannerListener extends MaxNativeAdListener implements MaxAdViewAdListener {
    /**
     * May be null; every use is null-checked, so events without a group are dropped.
     */
    public final InlineImpressionCallback impressionCallback;

    public BaseBannerListener(InlineCallbackGroup inlineCallbackGroup) {
        this.impressionCallback = inlineCallbackGroup;
    }

    @Override
    public final void onAdExpanded(MaxAd p0) {
    }

    @Override
    public final void onAdCollapsed(MaxAd p0) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * Banner clicks and native clicks take the same path, calling onClicked only when a callback
     * group is set.
     */
    @Override
    public final void onAdClicked(MaxAd p0) {
        AdListener2 adListener = this.impressionCallback;
        if (adListener != null) {
            adListener.onClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd nativeAd) {
        // Same as onAdClicked, so a native click reaches the group exactly as a banner click does.
        AdListener2 adListener = this.impressionCallback;
        if (adListener != null) {
            adListener.onClicked();
        }
    }
}
