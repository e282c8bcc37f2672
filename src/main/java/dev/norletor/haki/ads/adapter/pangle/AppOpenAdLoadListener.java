/*
 * Turns the outcome of one Pangle app-open load into a single onLoad call. On success it passes a
 * LoadedResult holding the PAGAppOpenAd, and on error a FailedLoad. Both results carry the
 * adapter's network, but only success fills in its name, from network().toString().
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import kotlin.jvm.functions.Function1;

import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;

/**
 * [PAGAppOpenAdLoadListener] => [onLoad]
 */
public final class AppOpenAdLoadListener  implements PAGAppOpenAdLoadListener {

    /**
     * Both result types arrive through the same raw Function1, so the caller has to tell them
     * apart by type.
     */
    public final Function1 onLoad;
    public final PangleAppOpenAd adapter;

    public AppOpenAdLoadListener(Function1 onLoad, PangleAppOpenAd adapter) {
        this.onLoad = onLoad;
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd appOpenAd) {
        LoadedResult result = new LoadedResult(
                appOpenAd,
                new NetworkInfo(
                        adapter.network().toString(),
                        adapter.network()
                ),
                2
        );
        onLoad.invoke(result);
    }

    /**
     * The SDK's errCode is not carried into the result; only message travels, under
     * NETWORK_LOAD_FAILED.
     */
    @Override
    public final void onError(int errCode, String message) {

        FailedLoad result = new FailedLoad(
                ErrorCode.NETWORK_LOAD_FAILED,
                message,
                new NetworkInfo(null, adapter.network()),
                4
        );
        onLoad.invoke(result);
    }
}
