/*
 * Passes AdMob reward events on to the fullscreen callbacks.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

public final class AdMobRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final FullscreenAdCallback visitor;

    /**
     * The callbacks group is kept as the FullscreenAdCallback that receives rewards.
     */
    public AdMobRewardListener(FullscreenCallbackGroup callbacks, int kind) {
        this.kind = kind;
        this.visitor = callbacks;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Every value of kind, zero or not, hands the RewardItem unchanged to visitor.onReward.
        switch (this.kind) {
            case 0:
                visitor.onReward(item);
                return;
            default:
                visitor.onReward(item);
                return;
        }
    }
}
