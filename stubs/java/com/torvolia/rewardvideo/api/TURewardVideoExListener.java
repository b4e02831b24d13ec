// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.rewardvideo.api;

import android.content.Context;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUNetworkConfirmInfo;

public interface TURewardVideoExListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdPlayStart(TUAdInfo adInfo);

    void onRewardedVideoAdPlayEnd(TUAdInfo adInfo);

    void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo adInfo);

    void onRewardedVideoAdClosed(TUAdInfo adInfo);

    void onRewardedVideoAdPlayClicked(TUAdInfo adInfo);

    void onReward(TUAdInfo adInfo);

    void onRewardFailed(TUAdInfo adInfo);

    void onAgainReward(TUAdInfo adInfo);

    void onAgainRewardFailed(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayStart(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayEnd(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayFailed(AdError adError, TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayClicked(TUAdInfo adInfo);

    void onDeeplinkCallback(TUAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, TUAdInfo adInfo, TUNetworkConfirmInfo networkConfirmInfo);
}
