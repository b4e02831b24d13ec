/*
 * Loads and shows a Google rewarded ad on behalf of the mediation layer's reward-video adapter
 * contract. loadCustomNetworkAd reads the unit id and hands off to startLoadAd, which builds an Ad
 * Manager request through the AdMobTUInitManager singleton and loads the ad on the main thread.
 * The load callback stores the ad and reports to mLoadListener. show attaches server-side
 * verification options and callbacks, which forward play, click, close and reward events to
 * mImpressionListener. The fields rewardedAd, adLoaded, rewarded and extraInfo are shared across
 * load, show and these callbacks, and destory drops every held reference.
 */
package com.torvolia.network.admob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.torvolia.core.api.TUCustomLoadListener;
import com.torvolia.core.api.TUInitMediation;
import com.torvolia.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.torvolia.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdTURewardedVideoAdapter extends CustomRewardVideoAdapter {

    private static final String TAG = "GoogleAdTURewardedVideoAdapter";

    AdManagerAdRequest adManagerRequest = null;
    RewardedAd rewardedAd;
    private String placementId = "";
    /**
     * Reset to false each time the ad starts showing, so onRewardedVideoAdPlayEnd fires at most
     * once per show even if the reward callback runs more than once.
     */
    boolean rewarded = false;
    /**
     * Set true only in onAdLoaded and cleared as show begins, so one loaded ad passes isAdReady
     * for a single show.
     */
    boolean adLoaded = false;
    private FullScreenContentCallback fullScreenCallback;
    private OnUserEarnedRewardListener rewardListener;
    private RewardedAdLoadCallback loadCallback;
    /**
     * Returned as-is by getNetworkInfoMap; load adds "response_info" and each reward adds
     * "at_reward_info".
     */
    private Map<String, Object> extraInfo = new HashMap<String, Object>();

    @Override
    public int baseOnAdapterBridgeVersion() {
        return AdMobTUInitManager.getInstance().getAdapterBridgeVersion();
    }

    @Override
    public void destory() {
        try {
            if (rewardedAd != null) {
                // The content callback is detached before the reference is dropped, so a
                // still-living ad stops calling back into this adapter.
                rewardedAd.setFullScreenContentCallback(null);
                rewardedAd = null;
            }
            loadCallback = null;
            fullScreenCallback = null;
            rewardListener = null;
            adManagerRequest = null;
        } catch (Exception exception) {
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraInfo;
    }

    @Override
    public String getNetworkName() {
        return AdMobTUInitManager.getInstance().getGoogleAdManagerName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdMobTUInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        // Both checks are needed because rewardedAd stays set after a show while adLoaded is
        // cleared.
        return (null != rewardedAd && adLoaded);
    }

    @Override
    public void loadCustomNetworkAd(Context content, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = TUInitMediation.getStringFromMap(serverExtras, "unit_id");
        // A missing or empty "unit_id" reports an error with an empty code and never starts a
        // load.
        if (TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "unitId is empty.");
            }
            return;
        }

        // The application context is passed on, so the load does not keep whatever context the
        // caller supplied.
        startLoadAd(content.getApplicationContext(), serverExtras, localExtras);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean result, boolean isEUTraffic) {
        return AdMobTUInitManager.getInstance().setUserDataConsent(context, result, isEUTraffic);
    }

    @Override
    public void show(Activity activity) {
        if (isAdReady() && null != activity) {
            // Cleared before anything else, so isAdReady returns false while this ad is showing
            // and afterwards.
            adLoaded = false;

            // The placeholder is replaced in the field itself; for example
            // "u=7&p={network_placement_id}" with placementId "abc" becomes "u=7&p=abc".
            if (!TextUtils.isEmpty(mUserData) && mUserData.contains("{network_placement_id}")) {
                mUserData = mUserData.replace("{network_placement_id}", placementId);
            }

            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId(mUserId)
                    .setCustomData(mUserData)
                    .build();

            // Verification options must be set before rewardedAd.show below for the user id and
            // custom data to apply to this show.
            rewardedAd.setServerSideVerificationOptions(options);

            fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {

                    if (mImpressionListener != null)
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        // Removal here pairs with addShowingAd in onAdShowedFullScreenContent;
                        // both are keyed by getShowId.
                        if (rewardedAd != null) {
                            // Drop the ad registered for this show id
                            AdMobTUInitManager.getInstance().removeShowingAd(getShowId());
                        }
                    } catch (Throwable e) {
                    }

                    if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdClosed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    if (mImpressionListener != null) {
                        // The numeric SDK error code is passed as a string alongside the message.
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(adError.getCode()), adError.getMessage());
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    try {
                        // Registers the ad while it is on screen; any exception from the registry
                        // is swallowed so start events still reach the listener.
                        if (rewardedAd != null) {
                            // Register the shown ad under its show id
                            AdMobTUInitManager.getInstance().addShowingAd(getShowId(), rewardedAd);
                        }
                    } catch (Throwable e) {
                    }
                    rewarded = false;

                    if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayStart();
                }
            };
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);

            rewardListener = new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // Only the first reward of a show triggers onRewardedVideoAdPlayEnd; later
                    // rewards skip it.
                    if (!rewarded) {
                        rewarded = true;
                        if (mImpressionListener != null)
                            mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                    if (null != reward) {
                        try {
                            // Recreated if null so reward details can still be recorded.
                            if (extraInfo == null) {
                                extraInfo = new HashMap<>();
                            }
                            Map<String, Object> rewardInfo = new HashMap<>();
                            rewardInfo.put("google_reward_amount", reward.getAmount());
                            rewardInfo.put("google_reward_type", reward.getType());
                            // Stored as a nested map; an amount of 10 of type "coins" becomes
                            // {"google_reward_amount": 10, "google_reward_type": "coins"} under
                            // "at_reward_info", replacing any earlier entry.
                            extraInfo.put("at_reward_info", rewardInfo);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    // Unlike onRewardedVideoAdPlayEnd, onReward is sent on every reward callback.
                    if (mImpressionListener != null) mImpressionListener.onReward();
                }
            };
            rewardedAd.show(activity, rewardListener);
        }
    }

    public void startLoadAd(Context context, Map<String, Object> serverExtrasMap, Map<String, Object> localExtras) {
        // The request is built on the calling thread, and only the SDK load itself is posted to
        // the main thread.
        adManagerRequest = AdMobTUInitManager.getInstance().createAdRequestBuilder(context, serverExtrasMap, localExtras, AdFormat.REWARDED).build();

        final Context thisContext = context;
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // A failed load clears any earlier ad so isAdReady reports false.
                            rewardedAd = null;
                            if (mLoadListener != null) {
                                mLoadListener.onAdLoadError(String.valueOf(adError.getCode()), adError.getMessage());
                            }
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;

                            ResponseInfo responseInfo = ad.getResponseInfo();
                            if (responseInfo != null) {
                                // The response info is added only when the SDK provides one.
                                extraInfo.put("response_info", responseInfo);
                            }
                            // Set after the ad and extras are stored, so a listener reacting to
                            // onAdCacheLoaded sees the ad as ready.
                            adLoaded = true;
                            if (mLoadListener != null) mLoadListener.onAdCacheLoaded();
                        }
                    };

                    // placementId is read from the field when the runnable runs, not captured when
                    // it was posted.
                    RewardedAd.load(thisContext, placementId, adManagerRequest, loadCallback);
                } catch (Throwable e) {
                    if (mLoadListener != null) {
                        // Exceptions thrown while setting up the load are reported with an empty
                        // code and the exception message.
                        mLoadListener.onAdLoadError("", e.getMessage());
                    }
                }
            }
        });
    }
}
