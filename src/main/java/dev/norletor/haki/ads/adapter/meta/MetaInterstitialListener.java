/*
 * Bridges a com.facebook.ads interstitial to the library's callbacks in two phases. During
 * loading, onAdLoaded and onError wrap the ad or the error with a NetworkInfo and hand it to the
 * Function1 callback, passing this listener as the result's listener. After loading, display,
 * click, impression and dismissal events go to fullscreenListener. That field stays null until
 * some caller assigns it, so any such event that arrives earlier is dropped. The AdListener2
 * methods themselves are empty.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MetaInterstitialListener implements InterstitialAdListener, AdListener2 {
    /**
     * Invoked once per load event with either a LoadedResult or a FailedLoad; unlike
     * fullscreenListener it is called without a null check, so it must not be null.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final MetaInterstitial adapter;
    public final InterstitialAd interstitialAd;
    /**
     * Public and mutable so that it can be attached after loading; each forwarding method copies
     * it into a local before the null check.
     */
    public FullscreenAdCallback fullscreenListener;

    public MetaInterstitialListener(final kotlin.jvm.functions.Function1 callback, final MetaInterstitial adapter, final InterstitialAd interstitialAd) {
        this.callback = callback;
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
    }

    /**
     * Paid results get no handling beyond passing the argument to Intrinsics.checkNotNullParameter.
     */
    @Override
    public final void onResult(final Object paidObject) {
        Intrinsics.checkNotNullParameter(paidObject, "paidObject");
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        final FullscreenAdCallback fullscreenListener = this.fullscreenListener;
        if (fullscreenListener != null) {
            fullscreenListener.onClicked();
        }
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());
        // The listener itself is passed as the result's AdListener2, so any AdListener2 call made
        // through the result reaches the empty methods below.
        this.callback.invoke(new LoadedResult(this.interstitialAd, this, networkInfo));
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());
        // adError is passed through as given, possibly null, together with the fixed
        // NETWORK_LOAD_FAILED code.
        this.callback.invoke(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, adError, this, networkInfo));
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        final FullscreenAdCallback fullscreenListener = this.fullscreenListener;
        if (fullscreenListener != null) {
            fullscreenListener.onDismissed();
        }
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
        final FullscreenAdCallback fullscreenListener = this.fullscreenListener;
        if (fullscreenListener != null) {
            fullscreenListener.onShowed();
        }
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
        final AdListener2 adListener2 = this.fullscreenListener;
        if (adListener2 != null) {
            adListener2.onImpression();
        }
    }

    // The AdListener2 side has nothing to do for these events.
    @Override
    public final void onLoaded(LoadedResult result) {
    }

    @Override
    public final void onFailed(FailedLoad error) {
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onImpression() {
    }
}
