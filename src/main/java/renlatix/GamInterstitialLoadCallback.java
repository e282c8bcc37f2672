/*
 * Turns the Ad Manager interstitial load outcome into the caller's result types, and each SDK
 * callback invokes onResult once. A failure becomes a FailedLoad with NETWORK_LOAD_FAILED and the
 * SDK's LoadAdError. A success becomes a LoadedResult that wraps the ad. Both results carry a
 * NetworkInfo whose network is read from adapter when the callback fires, so adapter must be set
 * before the load can complete.
 */
package renlatix;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * {@link AdManagerInterstitialAdLoadCallback} that reports failure and success to
 * {@link #onResult} as a {@link FailedLoad} or a {@link LoadedResult}. The loaded result
 * names the winning ad source via the loaded adapter response info.
 */
public final class GamInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final Function1<Object, Unit> onResult;
    public final GamInterstitialAdapter adapter;

    public GamInterstitialLoadCallback(Function1<Object, Unit> onResult, GamInterstitialAdapter adapter) {
        this.onResult = onResult;
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // On failure no ad source name is known, so NetworkInfo gets null for it together with the
        // adapter's network. The trailing constant is passed as is.
        onResult.invoke(
                new FailedLoad(
                        ErrorCode.NETWORK_LOAD_FAILED,
                        adError,
                        new NetworkInfo(null, adapter.network()),
                        4));
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        Network network = adapter.network();
        // getLoadedAdapterResponseInfo can return null. In that case the source name stays null
        // instead of throwing, and the ad is still reported as loaded.
        AdapterResponseInfo loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
        // The wrapped object is the SDK ad itself, so whoever receives the LoadedResult must show
        // it through the AdManagerInterstitialAd API.
        onResult.invoke(
                new LoadedResult(
                        ad,
                        new NetworkInfo(adSourceName, network),
                        2));
    }
}
