/*
 * Receives a Pangle banner load outcome and reports it to the inline callback group held at
 * construction. On success it first attaches a BannerAdCallback to the banner, so later clicks and
 * shows reach the same group, then reports a LoadedResult holding the PAGBannerAd. On error it
 * reports a FailedLoad with no network name. A null callback drops both outcomes.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

/**
 * [PAGBannerAdLoadListener] => [PAGBannerAd]
 */
public final class BannerAdLoadListener implements PAGBannerAdLoadListener {

    /**
     * Kept as InlineImpressionCallback, the type BannerAdCallback accepts.
     */
    public final InlineImpressionCallback callback;
    public final BannerAdapter adapter;

    public BannerAdLoadListener(
            InlineCallbackGroup callback,
            BannerAdapter adapter
    ) {
        super();
        this.callback = callback;
        this.adapter = adapter;
    }
    @Override
    public final void onError(int code, String message) {
        AdListener2 callback = this.callback;
        if(callback != null)
            callback.onFailed(new FailedLoad(
                    ErrorCode.NETWORK_LOAD_FAILED,
                    message,
                    callback,
                    new NetworkInfo(null, adapter.network())
            ));

    }

    @Override
    public final void onAdLoaded(PAGBannerAd bannerAd) {
        BannerAdCallback interactionCallback = new BannerAdCallback(callback);
        // Attached before onLoaded so that a banner shown from inside onLoaded already forwards
        // its events; with a null callback it is still attached and drops them.
        bannerAd.setAdInteractionCallback(interactionCallback);

        InlineImpressionCallback callback = this.callback;
        if(callback != null) {
            Network network = adapter.network();
            callback.onLoaded(new LoadedResult(
                    bannerAd,
                    callback,
                    new NetworkInfo(network.toString(), network)
            ));
        }

    }


}
