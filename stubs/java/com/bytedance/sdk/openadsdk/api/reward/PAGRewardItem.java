// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.reward): the reward earned.
package com.bytedance.sdk.openadsdk.api.reward;

/**
 * This stub has no getters for the amount or name, unlike Pangle's class.
 */
public class PAGRewardItem {
    private final int rewardAmount;
    private final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    @Override
    public String toString() {
        return "PAGRewardItem(" + rewardAmount + " " + rewardName + ")";
    }
}
