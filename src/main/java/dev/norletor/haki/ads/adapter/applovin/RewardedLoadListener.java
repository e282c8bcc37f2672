/*
 * Reports the outcome of loading an AppLovin rewarded ad to a load callback. Every display, click
 * and reward event is left empty, so this listener only covers loading. Success and failure both
 * invoke the same callback, once per event, with a LoadedResult holding the stored MaxRewardedAd
 * or a FailedLoad.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.jvm.functions.Function1;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

public final class RewardedLoadListener implements MaxRewardedAdListener {
    public final ApplovinRewarded adapter;
    public final Function1 callback;
    public final MaxRewardedAd rewardedAd;

    public RewardedLoadListener(Function1 loadCallback, ApplovinRewarded applovinRewarded, MaxRewardedAd maxRewardedAd) {
        this.callback = loadCallback;
        this.adapter = applovinRewarded;
        this.rewardedAd = maxRewardedAd;
    }

    @Override
    public final void onAdDisplayed(MaxAd p0) {
    }

    @Override
    public final void onAdHidden(MaxAd p0) {
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
    }

    @Override
    public final void onAdLoadFailed(String errorMsg, MaxError error) {
        Function1 loadCallback = this.callback;
        // The network name is null on failure because no network served an ad; the adapter network
        // still comes from the adapter.
        FailedLoad failedLoad = new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, error, new NetworkInfo(null, this.adapter.network()), 4);
        loadCallback.invoke(failedLoad);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Network network = this.adapter.network();
        Function1 loadCallback = this.callback;
        // The result wraps the rewardedAd field, not the MaxAd argument, so the caller gets the
        // object it can later show; the argument only supplies the serving network's name.
        LoadedResult loadedResult = new LoadedResult(this.rewardedAd, new NetworkInfo(ad.getNetworkName(), network), 2);
        loadCallback.invoke(loadedResult);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
    }

    @Override
    public final void onUserRewarded(MaxAd p0, MaxReward p1) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd p0) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd p0) {
    }
}
