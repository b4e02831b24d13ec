package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Uses the same backfill rules as the other close handlers. Here onAdClose also closes the
 * caller's callback before loading the next interstitial.
 */
class AdManager$12 implements AppDataUtils.InterstitialAdCloseCallback {
    public Activity val$activity;
    public AppDataUtils.InterstitialAdCallback val$callback;
    public boolean val$flag;
    public int val$position;

    @Override
    public void onAdClose() {
        AdManager.closeInterstitialAd(val$callback, "");
        AdManager.loadInterstitialAd(val$activity);
    }

    @Override
    public void onInterstitialShow() {
        // Each branch closes the caller's callback and then preloads. On the custom path, this
        // happens only after the custom ad's close lambda runs.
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
    }
}
