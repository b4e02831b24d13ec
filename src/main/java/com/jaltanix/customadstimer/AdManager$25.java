package com.jaltanix.customadstimer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Retry handler for a native ad inside a list. recyclerNativeAdIndex is static and separate from
 * nativeAdIndex, so list ads rotate on their own.
 */
class AdManager$25 implements AppDataUtils.NativeAdCallback {
    public final List val$adList;
    public final AppDataUtils.NativeAdCallback val$callback;
    public final int val$layoutId;
    public final int val$position;
    public final ViewGroup val$nativeAdView;
    public final Context val$context;
    public final String val$adId;
    public final View val$view;
    public final int val$style;

    public AdManager$25(final AppDataUtils.NativeAdCallback val$callback1, final View val$view, final Context val$context, final ViewGroup val$nativeAdView,
                     final String val$adId, final int val$layoutId, final int val$style, final List val$adList, final int val$position) {
        val$callback = val$callback1;
        this.val$view = val$view;
        this.val$context = val$context;
        this.val$nativeAdView = val$nativeAdView;
        this.val$adId = val$adId;
        this.val$layoutId = val$layoutId;
        this.val$style = val$style;
        this.val$adList = val$adList;
        this.val$position = val$position;
    }

    @Override
    public void onNativeShow() {
        // Try the next ad id; after the third one fall back to the custom ad.
        switch (AdManager.recyclerNativeAdIndex) {
            case FIRST:
                AdManager.recyclerNativeAdIndex = AdManager.AD_ID.SECOND;
                // The index moves before the reload, so the reload's own onNativeShow tries the
                // next id. The same val$adList and val$position are passed on.
                AdManager.loadRecyclerNativeAd(val$context, val$nativeAdView, val$view, val$adId, val$layoutId, val$style, val$adList, val$position, val$callback);
                break;
            case SECOND:
                AdManager.recyclerNativeAdIndex = AdManager.AD_ID.THIRD;
                AdManager.loadRecyclerNativeAd(val$context, val$nativeAdView, val$view, val$adId, val$layoutId, val$style, val$adList, val$position, val$callback);
                break;
            case THIRD:
                // The index resets before the fallback, so the next list ad starts at FIRST
                // whatever the custom ad does.
                AdManager.recyclerNativeAdIndex = AdManager.AD_ID.FIRST;
                // Clear the ad slot at this position.
                if (!val$adList.isEmpty() && val$adList.size() > val$position) {
                    val$adList.remove(val$position);
                    val$adList.add(val$position, null);
                }
                if (AdManager.isCustomAdsOnBackFillEnabled()) {
                    if (AdManager.isCustomNativeAdEnabled()) {
                        AdClassCustom.showNativeAd(val$context, val$layoutId, val$nativeAdView, new AdManager$25$1(this));
                    } else AdManager.failNativeAd(val$callback, val$view, "CustomNativeAd(Recyclerview)", "NativeAd(Custom) not show. ShowCustomNativeAd flag is false");
                } else AdManager.failNativeAd(val$callback, val$view, "CustomNativeAd(Recyclerview)", "NativeAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        if (val$callback != null) val$callback.onAdLoaded();
        if (val$view != null) val$view.setVisibility(View.GONE);
    }
}
