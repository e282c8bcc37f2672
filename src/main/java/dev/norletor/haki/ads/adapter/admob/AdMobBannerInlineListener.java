/*
 * Turns AdMob banner view events into the SDK's inline callbacks. The base class relays clicks and
 * impressions. This class reports a successful load, with the view and the source that served it,
 * or a failure with a mapped error code. All of these go to the callbacks object the listener was
 * built with.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class AdMobBannerInlineListener extends AdMobListenerBase {
    public final BaseAdView view;
    public final AdmobBanner adapter;
    /**
     * This is the same object as the base class's listener, kept under a type whose AdListener2
     * methods onLoaded and onFailed the overrides below call.
     */
    public final InlineImpressionCallback listener2;

    public AdMobBannerInlineListener(AdmobBanner adapter, InlineCallbackGroup callbacks, BaseAdView view) {
        super(callbacks);
        this.adapter = adapter;
        this.listener2 = callbacks;
        this.view = view;
    }

    @Override
    public final void onAdLoaded() {
        AdListener2 adListener = listener2;
        // Callbacks may be null, in which case the load result is dropped silently.
        if (adListener != null) {
            Network network = adapter.network();
            // The response info can be null, and so can its loaded adapter info; in either case
            // the source name ends up null.
            ResponseInfo responseInfo = view.getResponseInfo();
            AdapterResponseInfo loadedAdapterResponseInfo =
                    responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null;
            String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
            LoadedResult result = new LoadedResult(view, adListener,
                    new NetworkInfo(adSourceName, network));
            adListener.onLoaded(result);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdListener2 adListener = listener2;
        if (adListener != null) {
            // No fill maps to NETWORK_NO_FILL and any other code to NETWORK_LOAD_FAILED.
            ErrorCode errorCode = adError.getCode() == AdRequest.ERROR_CODE_NO_FILL ?
                    ErrorCode.NETWORK_NO_FILL : ErrorCode.NETWORK_LOAD_FAILED;
            NetworkInfo info = new NetworkInfo(null, adapter.network());
            adListener.onFailed(new FailedLoad(errorCode, adError, adListener, info));
        }
    }
}
