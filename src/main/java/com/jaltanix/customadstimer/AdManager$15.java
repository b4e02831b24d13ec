package com.jaltanix.customadstimer;

import android.app.Activity;

/**
 * Close handler with no custom backfill. onInterstitialShow always closes the caller's callback
 * with a reason, then preloads.
 */
class AdManager$15 implements AppDataUtils.InterstitialAdCloseCallback {
    public Activity val$activity;
    public AppDataUtils.InterstitialAdCallback val$callback;

    @Override
    public void onInterstitialShow() {
        AdManager.closeInterstitialAd(this.val$callback, "InterstitialAd(Custom) not show. Function is for Without Custom Ad");
        AdManager.loadInterstitialAd(val$activity);
    }

    @Override
    public void onInterstitialFailed() {
        AdManager.closeInterstitialAd(this.val$callback, "");
    }

    @Override
    public void onAdClose() {
        AdManager.loadInterstitialAd(val$activity);
    }
}
