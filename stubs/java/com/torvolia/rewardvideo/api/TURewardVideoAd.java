// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.torvolia.core.api.NoFill;

/** Never loads, so the reward is never granted. */
public class TURewardVideoAd {
    private TURewardVideoExListener listener;

    public TURewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(TURewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoFill.post(error -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
