// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.nativeAd): a loaded native placeholder; "showed" is reported when the registered
// view first shows on screen.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import stubs.ads.AdStandIn;

public class PAGNativeAd {
    private final PAGNativeAdData nativeAdData;

    protected PAGNativeAd(Context context) {
        nativeAdData = new PAGNativeAdData(context);
    }

    /** Needs the SDK started (it gives the context the ad's views are made with). */
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        AdStandIn.post(() -> {
            Context context = AdStandIn.appContext();
            if (AdStandIn.loadsFail()) listener.onError(20001, "No ad");
            else if (context == null) listener.onError(4000, "PAGSdk is not initialized");
            else listener.onAdLoaded(new PAGNativeAd(context));
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionCallback callback) {
        AdStandIn.onFirstAttach(container, () -> {
            if (callback != null) callback.onAdShowed();
        });
    }

    public void showPrivacyActivity() {
    }
}
