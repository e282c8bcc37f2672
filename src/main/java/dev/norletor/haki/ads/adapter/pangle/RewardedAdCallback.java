/*
 * Forwards Pangle rewarded-ad interaction events to one FullscreenAdCallback, using the same show,
 * click, dismiss and show-failure mapping as the interstitial and app-open callbacks. It adds the
 * two reward outcomes, and both go to onReward: one with the PAGRewardItem and one with the
 * PAGErrorModel. The listener is fixed at construction; when it is null every event, rewards
 * included, is dropped.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

public final class RewardedAdCallback  extends PAGRewardedAdInteractionCallback {

    /**
     * Final and set once, so copying it into a local changes nothing about which listener sees an
     * event.
     */
    public final FullscreenAdCallback fullscreenListener;

    public RewardedAdCallback(FullscreenCallbackGroup fullscreenCallbackGroup) {
        super();
        this.fullscreenListener = fullscreenCallbackGroup;
    }

    @Override
    public final void onAdClicked() {
        AdListener2 fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onClicked();
    }


    @Override
    public final void onAdDismissed() {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onDismissed();
    }

    /**
     * One SDK show event is reported as onShowed, then onImpression.
     */
    @Override
    public final void onAdShowed() {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onShowed();

        // Runs only after onShowed returns normally.
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onImpression();
    }

    /**
     * Wraps the SDK error model in a FailedResult tagged SHOW_FAILED.
     */
    @Override
    public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onShowFailed(new FailedResult(
                    ErrorCode.SHOW_FAILED,
                    pagErrorModel
            ));
    }

    /**
     * Passes the SDK reward item through as is, without converting it to a library type.
     */
    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onReward(rewardItem);

    }

    @Override
    public final void onUserEarnedRewardFail(PAGErrorModel pagErrorModel) {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
        fullscreenAdCallback.onReward(pagErrorModel);
    }
}
