/*
 * Forwards AppLovin load results for app open and interstitial ads to a single load callback. The
 * kind field decides which adapter type adUnit is cast to, and which ad type maxAd is cast to.
 * Display, hide, click and display-failure events are left empty, so this listener only reports
 * how loading ended. Each load outcome calls onLoaded once, with either a LoadedResult wrapping
 * the stored ad object or a FailedLoad.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.functions.Function1;

import dev.norletor.haki.ads.adapter.HakiFullscreenBase;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.NetworkInfo;

public final class AppLovinAdListener implements MaxAdListener {
    // 0 for an app open ad, any other value for an interstitial ad
    public final int kind;
    public final Function1 onLoaded;
    public final HakiFullscreenBase adUnit;
    /**
     * Held as Object and cast in onAdLoaded, so it must be a MaxAppOpenAd when kind is 0 and a
     * MaxInterstitialAd otherwise, or the cast throws.
     */
    public final Object maxAd;

    public AppLovinAdListener(Function1 loadCallback, HakiFullscreenBase fullscreenAdBase, Object obj, int kind) {
        this.kind = kind;
        this.onLoaded = loadCallback;
        this.adUnit = fullscreenAdBase;
        this.maxAd = obj;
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
        // A failed load still calls the same callback, with a FailedLoad instead of a
        // LoadedResult, so the caller handles both outcomes in one function.
        Function1 loadCallback = this.onLoaded;
        switch (this.kind) {
            case 0: {
                // The network name is null because no network served an ad. The adapter network
                // comes from adUnit, which must be an ApplovinAppOpen for kind 0.
                FailedLoad failedLoad = new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, error, new NetworkInfo(null, ((ApplovinAppOpen) this.adUnit).network()), 4);
                loadCallback.invoke(failedLoad);
                return;
            }
            default: {
                FailedLoad failedLoad = new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, error, new NetworkInfo(null, ((ApplovinInterstitial) this.adUnit).network()), 4);
                loadCallback.invoke(failedLoad);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        switch (this.kind) {
            case 0: {
                // The result wraps the ad object given at construction, not the MaxAd argument;
                // the argument only supplies the name of the network that served it.
                MaxAppOpenAd appOpenAd = (MaxAppOpenAd) this.maxAd;
                Network network = ((ApplovinAppOpen) this.adUnit).network();
                this.onLoaded.invoke(new LoadedResult(appOpenAd, new NetworkInfo(ad.getNetworkName(), network), 2));
                return;
            }
            default: {
                MaxInterstitialAd interstitialAd = (MaxInterstitialAd) this.maxAd;
                // For any kind other than 0, adUnit must be an ApplovinInterstitial or this cast
                // throws.
                Network network = ((ApplovinInterstitial) this.adUnit).network();
                this.onLoaded.invoke(new LoadedResult(interstitialAd, new NetworkInfo(ad.getNetworkName(), network), 2));
                return;
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
    }
}
