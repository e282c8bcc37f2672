/*
 * Turns AppLovin banner load events into onLoaded and onFailed calls on the inline callback group.
 * Click handling and the empty display events come from BaseBannerListener.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class AppLovinBannerListener extends BaseBannerListener {
    public final ApplovinBannerAd adapter;
    public final InlineImpressionCallback listener;
    public final MaxAdView applovinBanner;

    public AppLovinBannerListener(ApplovinBannerAd applovinBannerAd, InlineCallbackGroup inlineCallbackGroup, MaxAdView maxAdView) {
        super(inlineCallbackGroup);
        this.adapter = applovinBannerAd;
        // This is the same group the superclass stores for clicks, so load and click events reach
        // one listener.
        this.listener = inlineCallbackGroup;
        this.applovinBanner = maxAdView;
    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
        AdListener2 listener = this.listener;
        // With no callback group, load failures are dropped without any report.
        if (listener != null) {
            listener.onFailed(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, p1, listener, new NetworkInfo(null, Network.APPLOVIN)));
        }
    }

    @Override
    public final void onAdLoaded(MaxAd p0) {
        AdListener2 listener = this.listener;
        if (listener != null) {
            // The loaded result carries the MaxAdView given at construction, so the caller gets
            // the view to place, together with the serving network's name.
            listener.onLoaded(new LoadedResult(this.applovinBanner, listener, new NetworkInfo(p0.getNetworkName(), Network.APPLOVIN)));
        }
    }
}
