/*
 * Maps the com.facebook.ads rewarded interstitial lifecycle onto a FullscreenAdCallback. Clicks,
 * impressions, reward completion and closing are each forwarded if fullscreenListener has been
 * assigned and dropped otherwise. Subclasses supply onAdLoaded and onError. The AdListener2 side
 * has empty bodies, and paid results are only null-checked.
 */
package dev.norletor.haki.ads.adapter.meta;

import dev.norletor.haki.ads.base.FailedLoad;

import dev.norletor.haki.ads.base.LoadedResult;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class MetaRewardedListenerBase implements RewardedInterstitialAdListener, AdListener2 {
    /**
     * Starts null and is public and mutable so that it can be attached after the load; each
     * forwarder copies it into a local before checking it.
     */
    public FullscreenAdCallback fullscreenListener = null;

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

    /**
     * This one SDK callback drives two events, onImpression first and then onShowed, so the
     * callback sees the ad as shown only once the impression is logged.
     */
    @Override
    public final void onLoggingImpression(final Ad ad) {
        final AdListener2 adListener2 = this.fullscreenListener;
        if (adListener2 != null) {
            adListener2.onImpression();
        }
        final FullscreenAdCallback fullscreenListener = this.fullscreenListener;
        if (fullscreenListener != null) {
            fullscreenListener.onShowed();
        }
    }

    @Override
    public final void onRewardedInterstitialClosed() {
        // Closing is the only path to onDismissed in this class.
        Timber.Forest.d("MetaRewardedInterstitial: onRewardedInterstitialClosed");
        final FullscreenAdCallback fullscreenListener = this.fullscreenListener;
        if (fullscreenListener != null) {
            fullscreenListener.onDismissed();
        }
    }

    @Override
    public final void onRewardedInterstitialCompleted() {
        Timber.Forest.d("MetaRewardedInterstitial: onRewardedInterstitialCompleted");
        // The ad is still on screen: onDismissed comes with onRewardedInterstitialClosed. The reward
        // carries null, because the SDK completion callback supplies no reward data.
        final FullscreenAdCallback fullscreenListener2 = this.fullscreenListener;
        if (fullscreenListener2 != null) {
            fullscreenListener2.onReward((Object) null);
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
