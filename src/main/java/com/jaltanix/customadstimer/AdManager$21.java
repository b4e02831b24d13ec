package com.jaltanix.customadstimer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Retry handler for a native ad. nativeAdIndex is static in AdManager, so every native load shares
 * one rotation position.
 */
class AdManager$21 implements AppDataUtils.NativeAdCallback {
    public final AppDataUtils.NativeAdCallback val$callback;
    public final int val$layoutId;
    public final ViewGroup val$nativeAdView;
    public final Context val$context;
    public final String val$adId;
    public final View val$view;
    public final int val$style;

    public AdManager$21(final AppDataUtils.NativeAdCallback val$callback1, final View val$view, final Context val$context, final ViewGroup val$nativeAdView,
                     final String val$adId, final int val$layoutId, final int val$style) {
        val$callback = val$callback1;
        this.val$view = val$view;
        this.val$context = val$context;
        this.val$nativeAdView = val$nativeAdView;
        this.val$adId = val$adId;
        this.val$layoutId = val$layoutId;
        this.val$style = val$style;
    }

    @Override
    public void onNativeShow() {
        // Try the next ad id; after the third one fall back to the custom ad.
        switch (AdManager.nativeAdIndex) {
            case FIRST:
                AdManager.nativeAdIndex = AdManager.AD_ID.SECOND;
                // The index moves before the reload, so the reload's own onNativeShow tries the
                // next id instead of repeating this one. This gives three attempts in the cycle
                // FIRST, SECOND, THIRD.
                AdManager.loadNativeAd(val$context, val$nativeAdView, val$view, val$adId, val$layoutId, val$style, val$callback);
                break;
            case SECOND:
                AdManager.nativeAdIndex = AdManager.AD_ID.THIRD;
                AdManager.loadNativeAd(val$context, val$nativeAdView, val$view, val$adId, val$layoutId, val$style, val$callback);
                break;
            case THIRD:
                // The index resets before the fallback, so the next native load starts a fresh
                // round whether the custom ad shows or fails.
                AdManager.nativeAdIndex = AdManager.AD_ID.FIRST;
                if (AdManager.isCustomAdsOnBackFillEnabled()) {
                    if (AdManager.isCustomNativeAdEnabled()) {
                        AdClassCustom.showNativeAd(val$context, val$layoutId, val$nativeAdView, new AdManager$21$1(this));
                    } else AdManager.failNativeAd(val$callback, val$view, "CustomNativeAd", "NativeAd(Custom) not show. ShowCustomNativeAd flag is false");
                } else AdManager.failNativeAd(val$callback, val$view, "CustomNativeAd", "NativeAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        if (val$callback != null) val$callback.onAdLoaded();
        if (val$view != null) val$view.setVisibility(View.GONE);
    }
}
