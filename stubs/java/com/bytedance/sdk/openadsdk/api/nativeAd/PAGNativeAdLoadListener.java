// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.nativeAd): the load listener.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
