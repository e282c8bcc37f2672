/*
 * Adapts the AdMob interstitial load callback to one result function. Success yields a
 * LoadedResult holding the ad and its source name, failure yields a FailedLoad holding a mapped
 * error code, and both are tagged with the adapter's network.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

import kotlin.jvm.functions.Function1;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * This receives both outcomes, so callers distinguish them by the result's type.
     */
    public final Function1 callback;
    public final AdmobInterstitial adapter;

    public AdMobInterstitialLoadCallback(Function1 callback, AdmobInterstitial adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Network network = adapter.network();
        // A missing loaded adapter info leaves the source name null rather than failing.
        AdapterResponseInfo loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
        LoadedResult result = new LoadedResult(ad,
                new NetworkInfo(adSourceName, network), 2);
        callback.invoke(result);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // For example, ERROR_CODE_NO_FILL yields NETWORK_NO_FILL, while an internal or network
        // error yields NETWORK_LOAD_FAILED; the original LoadAdError is kept for the caller.
        FailedLoad result = new FailedLoad(
                adError.getCode() == AdRequest.ERROR_CODE_NO_FILL ?
                        ErrorCode.NETWORK_NO_FILL : ErrorCode.NETWORK_LOAD_FAILED,
                adError,
                new NetworkInfo(null, adapter.network()), 4);
        callback.invoke(result);
    }
}
