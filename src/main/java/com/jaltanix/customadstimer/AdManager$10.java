package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Close handler for an interstitial. When the regular ad reports onInterstitialShow, a custom
 * interstitial is shown as backfill, but only if both flags are on.
 */
class AdManager$10 implements AppDataUtils.InterstitialAdCloseCallback {
    public Activity val$activity;
    public AppDataUtils.InterstitialAdCallback val$callback;
    public boolean val$flag;
    public int val$position;

    @Override
    public void onAdClose() {
        AdManager.loadInterstitialAd(val$activity);
    }

    @Override
    public void onInterstitialShow() {
        // Each branch closes the caller's callback and preloads the next interstitial. On the
        // custom path, both steps wait until the custom ad's close lambda runs.
        if (AdManager.isCustomAdsOnBackFillEnabled()) {
            if (AdManager.isCustomInterstitialAdEnabled()) {
                final Activity activity = this.val$activity;
                final AppDataUtils.InterstitialAdCallback callback = this.val$callback;
                AdClassCustom.showInterstitialAd(activity, this.val$flag, this.val$position, AppDataUtils.adSdkType, true, () -> {
                    AdManager.closeInterstitialAd(callback, "");
                    AdManager.loadInterstitialAd(activity);
                });
            } else {
                AdManager.closeInterstitialAd(this.val$callback, "InterstitialAd(Custom) not show. ShowCustomInterstitialAd flag is false");
                AdManager.loadInterstitialAd(this.val$activity);
            }
        } else {
            AdManager.closeInterstitialAd(this.val$callback, "InterstitialAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
            AdManager.loadInterstitialAd(this.val$activity);
        }
    }

    @Override
    public void onInterstitialFailed() {
        AdManager.closeInterstitialAd(this.val$callback, "");
    }
}
