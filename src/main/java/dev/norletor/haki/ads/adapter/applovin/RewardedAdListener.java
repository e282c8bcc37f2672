/*
 * Routes the events of a shown AppLovin rewarded ad to a fullscreen callback group: display,
 * dismiss, click, show failure, reward and load success. Every forward is skipped when the group
 * is null. A load failure is not reported here, while a successful load is.
 */
package dev.norletor.haki.ads.adapter.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final FullscreenAdCallback listener;

    public RewardedAdListener(FullscreenCallbackGroup fullscreenCallbackGroup) {
        this.listener = fullscreenCallbackGroup;
    }

    @Override
    public final void onAdDisplayed(MaxAd p0) {
        FullscreenAdCallback fullscreenAdCallback = this.listener;
        // Both calls fire on the one display event, with onImpression always before onShowed.
        if (fullscreenAdCallback != null) {
            fullscreenAdCallback.onImpression();
        }
        if (fullscreenAdCallback != null) {
            fullscreenAdCallback.onShowed();
        }
    }

    @Override
    public final void onAdHidden(MaxAd p0) {
        FullscreenAdCallback fullscreenAdCallback = this.listener;
        if (fullscreenAdCallback != null) {
            fullscreenAdCallback.onDismissed();
        }
    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError error) {
        FullscreenAdCallback fullscreenAdCallback = this.listener;
        if (fullscreenAdCallback != null) {
            // A show failure is wrapped with SHOW_FAILED, which keeps it apart from the
            // NETWORK_LOAD_FAILED code used for load errors.
            fullscreenAdCallback.onShowFailed(new FailedResult(ErrorCode.SHOW_FAILED, error));
        }
    }

    @Override
    public final void onUserRewarded(MaxAd p0, MaxReward reward) {
        FullscreenAdCallback fullscreenAdCallback = this.listener;
        if (fullscreenAdCallback != null) {
            // The SDK's MaxReward object is passed through unchanged.
            fullscreenAdCallback.onReward(reward);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd p0) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd p0) {
    }

    @Override
    public final void onAdLoaded(MaxAd p0) {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            // Unlike the load listeners, this result wraps the MaxAd event argument itself and
            // carries no NetworkInfo.
            adListener.onLoaded(new LoadedResult(p0, null, 6));
        }
    }
}
