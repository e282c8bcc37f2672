// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.banner): banner ad events.
package com.bytedance.sdk.openadsdk.api.banner;

public abstract class PAGBannerAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
