// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.nativeAd): native ad events.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGNativeAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
