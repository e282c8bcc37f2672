// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the banner view base. A load puts a plain "Ad" label of the
// ad size into the view; the impression and one small paid event follow when it first shows on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;

/**
 * Unlike the Google Mobile Ads SDK, a load here makes no request; it only places a label.
 */
public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) {
        super(context);
        AdStandIn.remember(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        AdStandIn.post(() -> {
            AdListener listener = adListener;
            if (AdStandIn.loadsFail()) {
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            // A missing size falls back to BANNER here, whereas the SDK throws
            // IllegalStateException when size or ad unit ID is unset before loadAd.
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            removeAllViews();
            addView(AdStandIn.label(getContext(), "Ad"),
                    new LayoutParams(LayoutParams.MATCH_PARENT, AdStandIn.dp(getContext(), size.getHeight())));
            responseInfo = ResponseInfo.placeholder();
            AdStandIn.onFirstAttach(this, () -> {
                if (adListener != null) adListener.onAdImpression();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.placeholder());
            });
            if (listener != null) listener.onAdLoaded();
        });
    }

    /**
     * Both are empty in this stub; the SDK's versions pause and resume the view's ad processing.
     */
    public void pause() {
    }

    public void resume() {
    }
}
