/*
 * Adapts the AdMob app-open load callback to a single result function: a loaded ad or a load error
 * is wrapped with network details and handed to one Function1.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

import kotlin.jvm.functions.Function1;

/**
 * The callback receives both outcomes, so the caller tells success from failure by whether it gets
 * a LoadedResult or a FailedLoad.
 */
public final class AdMobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function1 callback;
    public final AdmobAppOpen adapter;

    public AdMobAppOpenLoadCallback(Function1 callback, AdmobAppOpen adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Network network = adapter.network();
        // The loaded adapter info can be null, in which case the source name is left null.
        AdapterResponseInfo loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
        LoadedResult result = new LoadedResult(ad,
                new NetworkInfo(adSourceName, network), 2);
        callback.invoke(result);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only ERROR_CODE_NO_FILL becomes NETWORK_NO_FILL; any other code, such as a network
        // error, becomes NETWORK_LOAD_FAILED, and the raw LoadAdError travels along.
        FailedLoad result = new FailedLoad(
                adError.getCode() == AdRequest.ERROR_CODE_NO_FILL ?
                        ErrorCode.NETWORK_NO_FILL : ErrorCode.NETWORK_LOAD_FAILED,
                adError,
                new NetworkInfo(null, adapter.network()), 4);
        callback.invoke(result);
    }
}
