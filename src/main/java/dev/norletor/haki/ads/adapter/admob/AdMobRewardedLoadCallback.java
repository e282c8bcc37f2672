/*
 * Adapts the rewarded load callback to one result function, for the AdMob adapter or, when kind is
 * nonzero, the Ad Manager variant. Success carries the ad and the source name that served it;
 * failure carries a mapped error code and the raw LoadAdError.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

import kotlin.jvm.functions.Function1;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    /** 0 for the AdMob adapter; any other value is the Ad Manager (GAM) variant. */
    public final int kind;
    /**
     * One function takes both outcomes, and the caller tells them apart by result type.
     */
    public final Function1 callback;
    public final AdmobRewarded adapter;

    public AdMobRewardedLoadCallback(Function1 callback, AdmobRewarded adapter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        ErrorCode code = ErrorCode.NETWORK_LOAD_FAILED;
        switch (kind) {
            // On the AdMob path, ERROR_CODE_NO_FILL becomes NETWORK_NO_FILL, other codes keep
            // NETWORK_LOAD_FAILED, and the adapter's network is reported.
            case 0: {
                FailedLoad results = new FailedLoad(
                        e.getCode() == AdRequest.ERROR_CODE_NO_FILL ? ErrorCode.NETWORK_NO_FILL : code,
                        e, new NetworkInfo(null, adapter.network()), 4);
                callback.invoke(results);
                return;
            }
            // Any nonzero kind reports NETWORK_LOAD_FAILED with Network.GAM whatever the error
            // code, no fill included.
            default: {
                FailedLoad results = new FailedLoad(code,
                        e, new NetworkInfo(null, Network.GAM), 4);
                callback.invoke(results);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Network network;
        // This follows the same kind rule as failures: 0 asks the adapter, and any other value
        // uses Network.GAM.
        switch (kind) {
            case 0:
                network = adapter.network();
                break;
            default:
                network = Network.GAM;
                break;
        }
        // Null loaded adapter info leaves the source name null.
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
