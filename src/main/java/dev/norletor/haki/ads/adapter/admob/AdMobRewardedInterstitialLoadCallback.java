/*
 * Adapts the rewarded-interstitial load callback to one result function, for either the AdMob
 * adapter or, depending on kind, the Ad Manager variant. The kind picks the network tag and
 * whether a no-fill error is told apart from other failures.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

import kotlin.jvm.functions.Function1;

public final class AdMobRewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    /** 0 for the AdMob adapter; any other value is the Ad Manager (GAM) variant. */
    public final int kind;
    /**
     * This receives both LoadedResult and FailedLoad, so the caller checks the result type.
     */
    public final Function1 callback;
    public final AdMobRewardedInterstitial adapter;

    public AdMobRewardedInterstitialLoadCallback(Function1 callback, AdMobRewardedInterstitial adapter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        // This is the default code, kept for every failure except an AdMob no-fill.
        ErrorCode code = ErrorCode.NETWORK_LOAD_FAILED;
        switch (kind) {
            case 0: {
                FailedLoad results = new FailedLoad(
                        e.getCode() == AdRequest.ERROR_CODE_NO_FILL ? ErrorCode.NETWORK_NO_FILL : code,
                        e, new NetworkInfo(null, adapter.network()), 4);
                callback.invoke(results);
                return;
            }
            // The GAM path never checks the error code, so a no-fill error still becomes
            // NETWORK_LOAD_FAILED tagged Network.GAM; the adapter's own network is not consulted.
            default: {
                FailedLoad results = new FailedLoad(code,
                        e, new NetworkInfo(null, Network.GAM), 4);
                callback.invoke(results);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Network network;
        // For example, kind 0 tags the result with adapter.network(), while kind 1 or any other
        // nonzero value tags it Network.GAM.
        switch (kind) {
            case 0:
                network = adapter.network();
                break;
            default:
                network = Network.GAM;
                break;
        }
        // The source name stays null when no loaded adapter info is present.
        AdapterResponseInfo loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = null;
        if (loadedAdapterResponseInfo != null) {
            adSourceName = loadedAdapterResponseInfo.getAdSourceName();
        }
        LoadedResult result = new LoadedResult(ad,
                new NetworkInfo(adSourceName, network), 2);
        callback.invoke(result);
    }
}
