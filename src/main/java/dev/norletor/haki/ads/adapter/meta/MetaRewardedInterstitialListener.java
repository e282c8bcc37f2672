/*
 * Turns the load outcome of a com.facebook.ads rewarded interstitial into a LoadedResult or
 * FailedLoad for a Function1 callback. Display, reward and dismissal events are handled by
 * MetaRewardedListenerBase through its fullscreenListener.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedInterstitialAd;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;

public final class MetaRewardedInterstitialListener extends MetaRewardedListenerBase {
    public final MetaRewardedInterstitial adapter;

    /**
     * Called once per load event and never null-checked, so it must not be null.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public final RewardedInterstitialAd rewardedAd;

    public MetaRewardedInterstitialListener(final kotlin.jvm.functions.Function1 callback, final MetaRewardedInterstitial adapter, final RewardedInterstitialAd rewardedAd) {
        super();
        this.callback = callback;
        this.adapter = adapter;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());
        // The result carries the ad given at construction and this listener, whose AdListener2
        // methods in the base class do nothing.
        this.callback.invoke(new LoadedResult(this.rewardedAd, this, networkInfo));
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());

        this.callback.invoke(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, adError, this, networkInfo));
    }
}
