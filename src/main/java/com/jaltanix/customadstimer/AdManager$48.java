package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Fallback for the app-open ad. It tries the custom app-open ad only when both flags are set, and
 * every path ends in notifyAppOpenAdClosed. activity and closeCallback are public fields set after
 * construction.
 */
class AdManager$48 implements AppDataUtils.AppOpenAdCallback {
   public Activity activity;
   public AppDataUtils.AppOpenAdCloseCallback closeCallback;
    @Override
    public void onAppOpenShow() {
        if (AdManager.isShowCustomAdsOnBackFill()) {
            if (AdManager.isShowCustomAppOpenAd()) {
                // Either event from the custom ad is passed on as a close with an empty message.
                AdClassCustom.showCustomAppOpenAd(activity, new AppDataUtils.AppOpenAdCallback() {
                    @Override
                    public void onAppOpenShow() {
                        AdManager.notifyAppOpenAdClosed(closeCallback, "");
                    }

                    @Override
                    public void onAdClose() {
                        AdManager.notifyAppOpenAdClosed(closeCallback, "");
                    }
                });
            } else {
                AdManager.notifyAppOpenAdClosed(closeCallback, "AppOpenAd(Custom) not show. ShowCustomAppOpenAd flag is false");
            }
        } else {
            AdManager.notifyAppOpenAdClosed(closeCallback, "AppOpenAd(Custom) not show. showCustomAdsOnBackFill flag is false");
        }
    }

    @Override
    public void onAdClose() {
        AdManager.notifyAppOpenAdClosed(closeCallback, "");
    }
}
