package com.jaltanix.customadstimer;

import android.view.View;

/**
 * Receives the result of the custom recycler native fallback. Success notifies the caller and
 * hides val$view; failure goes through failNativeAd.
 */
class AdManager$25$1 implements AdClassCustom.CustomAdCallback {
    public final AdManager$25 this$0;

    public AdManager$25$1(AdManager$25 outer) {
        this$0 = outer;
    }

    @Override
    public void onAdLoaded() {
        AppDataUtils.NativeAdCallback nativeAdCallback = this$0.val$callback;
        if (nativeAdCallback != null) nativeAdCallback.onAdLoaded();
        View view = this$0.val$view;
        if (view != null) view.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailed() {
        AdManager$25 outer = this$0;
        AdManager.failNativeAd(outer.val$callback, outer.val$view, "CustomNativeAd(Recyclerview)", "");
    }
}
