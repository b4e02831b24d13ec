package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Retry handler for a banner. bannerAdIndex is static in AdManager, so every banner load shares
 * one rotation position.
 */
class AdManager$32 implements AppDataUtils.BannerAdCallback {
    public final AppDataUtils.CustomBannerAdSize val$size;
    public final AppDataUtils.BannerAdCallback val$callback;
    public final Activity val$activity;
    public final ViewGroup val$bannerAdView;
    public final String val$adId;
    public final View val$view;

    public AdManager$32(final AppDataUtils.BannerAdCallback val$callback1, final View val$view, final Activity val$activity, final ViewGroup val$bannerAdView,
                     final String val$adId, final AppDataUtils.CustomBannerAdSize val$size) {
        val$callback = val$callback1;
        this.val$view = val$view;
        this.val$activity = val$activity;
        this.val$bannerAdView = val$bannerAdView;
        this.val$adId = val$adId;
        this.val$size = val$size;
    }

    @Override
    public void onBannerShow() {
        // Try the next ad id; after the third one fall back to the custom ad.
        switch (AdManager.bannerAdIndex) {
            case FIRST:
                AdManager.bannerAdIndex = AdManager.AD_ID.SECOND;
                // The index moves before the reload, so the reload's own onBannerShow tries the
                // next id. This gives three attempts in the cycle FIRST, SECOND, THIRD.
                AdManager.loadBannerAd(val$activity, val$bannerAdView, val$view, val$adId, val$size, val$callback);
                break;
            case SECOND:
                AdManager.bannerAdIndex = AdManager.AD_ID.THIRD;
                AdManager.loadBannerAd(val$activity, val$bannerAdView, val$view, val$adId, val$size, val$callback);
                break;
            case THIRD:
                // The index resets before the fallback, so the next banner load starts a fresh
                // round whether the custom banner shows or fails.
                AdManager.bannerAdIndex = AdManager.AD_ID.FIRST;
                if (AdManager.isCustomAdsOnBackFillEnabled()) {
                    if (AdManager.isCustomBannerAdEnabled()) {
                        AdClassCustom.showBannerAd(val$activity, val$bannerAdView, val$size, new AdManager$32$1(this));
                    } else AdManager.failBannerAd(val$callback, val$view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                } else AdManager.failBannerAd(val$callback, val$view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        if (val$callback != null) val$callback.onAdLoaded();
        if (val$view != null) val$view.setVisibility(View.GONE);
    }
}
