// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded): the reward earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    /** The reward the stand-in rewarded ads grant: 1 "reward". */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    String getType();
}
