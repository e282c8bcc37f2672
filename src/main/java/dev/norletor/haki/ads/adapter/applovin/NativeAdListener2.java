/*
 * Reports AppLovin native ad loads to the inline callback group. Results arrive only through the
 * native-specific callbacks. On success the loaded view gets an attach hook, and the group
 * receives the ad paired with its view. Click handling comes from BaseBannerListener.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

import kotlin.Pair;

public final class NativeAdListener2 extends BaseBannerListener {
    public final ApplovinNativeAd adapter;
    public final InlineImpressionCallback listener;

    public NativeAdListener2(ApplovinNativeAd applovinNativeAd, InlineCallbackGroup inlineCallbackGroup) {
        super(inlineCallbackGroup);
        this.adapter = applovinNativeAd;
        this.listener = inlineCallbackGroup;
    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
    }

    @Override
    public final void onAdLoaded(MaxAd p0) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd nativeAd) {
        InlineImpressionCallback inlineImpressionCallback = this.listener;
        // Only the attach hook is guarded by the view null check; the result below is still sent
        // when the view is null, so the pair can hold a null view.
        if (maxNativeAdView != null) {
            dev.norletor.haki.extension.ViewScopeKt.doOnAttach(maxNativeAdView, true, new ApplovinNativeLoadedCallback(inlineImpressionCallback));
        }
        if (inlineImpressionCallback != null) {
            // The pair's order is (MaxAd, view), and consumers must unpack it in that order.
            Pair pair = new Pair(nativeAd, maxNativeAdView);
            inlineImpressionCallback.onLoaded(new LoadedResult(pair, inlineImpressionCallback, new NetworkInfo(nativeAd.getNetworkName(), Network.APPLOVIN)));
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            // The network name is null because no network served an ad.
            adListener.onFailed(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, error, adListener, new NetworkInfo(null, Network.APPLOVIN)));
        }
    }
}
