package com.jaltanix.customadstimer;

import android.view.View;

/**
 * Receives the result of the custom banner fallback. Success notifies the caller and hides
 * val$view; failure goes through failBannerAd.
 */
class AdManager$32$1 implements AdClassCustom.CustomAdCallback {
    public final AdManager$32 this$0;

    public AdManager$32$1(AdManager$32 outer) {
        this$0 = outer;
    }

    @Override
    public void onAdLoaded() {
        AppDataUtils.BannerAdCallback bannerAdCallback = this$0.val$callback;
        if (bannerAdCallback != null) bannerAdCallback.onAdLoaded();
        View view = this$0.val$view;
        if (view != null) view.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailed() {
        AdManager$32 outer = this$0;
        AdManager.failBannerAd(outer.val$callback, outer.val$view, "");
    }
}
