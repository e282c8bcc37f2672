// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.nativeAd): a native ad's assets: a plain title, description and button text; no
// icon or media; an empty ad-logo view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

public class PAGNativeAdData {
    private final View adLogoView;

    PAGNativeAdData(Context context) {
        adLogoView = new View(context);
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getAdLogoView() {
        return adLogoView;
    }
}
