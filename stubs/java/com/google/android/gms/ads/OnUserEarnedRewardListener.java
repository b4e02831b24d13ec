// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad ever loads; every load ends in the failure callback.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
