package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Close handler with no custom backfill. Both onAdClose and onInterstitialShow close the caller's
 * callback, then preload.
 */
class AdManager$17 implements AppDataUtils.InterstitialAdCloseCallback {
    public Activity val$activity;
    public AppDataUtils.InterstitialAdCallback val$callback;

    @Override
    public void onAdClose() {
        AdManager.closeInterstitialAd(this.val$callback, "");
        AdManager.loadInterstitialAd(val$activity);
    }

    @Override
    public void onInterstitialShow() {
        AdManager.closeInterstitialAd(this.val$callback, "InterstitialAd(Custom) not show. Function is for Without Custom Ad");
        AdManager.loadInterstitialAd(val$activity);
    }

    @Override
    public void onInterstitialFailed() {
    }
}
