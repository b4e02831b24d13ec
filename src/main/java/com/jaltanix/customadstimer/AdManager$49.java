package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Fallback for the app-open ad. Both flags must be true before the custom one is shown, and each
 * branch reports a close. activity and closeCallback are assigned after construction.
 */
class AdManager$49 implements AppDataUtils.AppOpenAdCallback {
   public Activity activity;
   public AppDataUtils.AppOpenAdCloseCallback closeCallback;
    @Override
    public void onAppOpenShow() {
        if (AdManager.isShowCustomAdsOnBackFill()) {
            if (AdManager.isShowCustomAppOpenAd()) {
                // Show and close from the custom ad are both passed on as a close with an empty
                // message.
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
