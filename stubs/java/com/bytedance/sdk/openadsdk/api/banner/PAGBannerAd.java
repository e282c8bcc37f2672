// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.banner): a loaded banner placeholder whose view is a plain
// "Ad" label of the requested height; "showed" is reported when it first shows on screen.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;

public class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionCallback callback;

    protected PAGBannerAd(Context context, PAGBannerSize size) {
        FrameLayout view = new FrameLayout(context);
        view.addView(AdStandIn.label(context, "Ad"),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdStandIn.dp(context, size.getHeight())));
        AdStandIn.onFirstAttach(view, () -> {
            if (callback != null) callback.onAdShowed();
        });
        bannerView = view;
    }

    /** Needs the SDK started (it gives the context the banner view is made with). */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        AdStandIn.post(() -> {
            Context context = AdStandIn.appContext();
            if (AdStandIn.loadsFail()) listener.onError(20001, "No ad");
            else if (context == null) listener.onError(4000, "PAGSdk is not initialized");
            else listener.onAdLoaded(new PAGBannerAd(context, request.getAdSize()));
        });
    }

    public void setAdInteractionCallback(PAGBannerAdInteractionCallback callback) {
        this.callback = callback;
    }

    public View getBannerView() {
        return bannerView;
    }
}
