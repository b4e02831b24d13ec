package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each onBannerShow call moves the shared currentBannerAdId one step, FIRST to SECOND to THIRD,
 * and reloads the banner. After THIRD it goes back to FIRST and tries the custom banner instead.
 */
class AdManager$33 implements AppDataUtils.BannerAdCallback {
    @Override
   public void onBannerShow() {
        switch (AdManager.currentBannerAdId) {
            case FIRST:
               ViewGroup viewGroup;

               // The id is moved on before the reload, so a later onBannerShow carries on from
               // SECOND.
               AdManager.currentBannerAdId = AdManager.AD_ID.SECOND;
               viewGroup = container;
               AdManager.loadBannerAd(activity, viewGroup, view, adId, bannerSize, callback);
               break;

            case SECOND:
                AdManager.currentBannerAdId = AdManager.AD_ID.THIRD;
                AdManager.loadBannerAd(activity, container, view, adId, bannerSize, callback);
                break;

            case THIRD:
                // The id is reset before the custom attempt, so the next cycle starts again at
                // FIRST whether the custom ad loads or fails.
                AdManager.currentBannerAdId = AdManager.AD_ID.FIRST;
                // The custom banner is shown only when both flags are true. Otherwise the failure
                // message names the flag that was false.
                if (AdManager.isShowCustomAdsOnBackFill()) {
                    if (AdManager.isShowCustomBannerAd()) {
                        AdClassCustom.showCustomBannerAd(activity, container, bannerSize, new AdClassCustom.CustomAdCallback() {
                            @Override
                            public void onAdLoaded() {
                                if (callback != null) callback.onAdLoaded();
                                if (view != null) view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdFailed() {
                                // A custom-ad failure is reported with an empty message.
                                AdManager.notifyBannerAdFailed(callback, view, "");
                            }
                        });
                    } else {
                        AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                    }
                } else {
                    AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                }
                break;

        }
    }

    @Override
   public void onAdLoaded() {
       // The caller is notified first, then the placeholder view is hidden. Either may be null.
       if (callback != null) callback.onAdLoaded();
       if (view != null) view.setVisibility(View.GONE);
    }

   public final AppDataUtils.BannerAdCallback callback;
   public final View view;
   public final Activity activity;
   public final ViewGroup container;
   public final AppDataUtils.CustomBannerAdSize bannerSize;
   public final String adId;

   /**
    * The arguments are kept so every reload in the cycle reuses the same activity, container, id
    * and size.
    */
   public AdManager$33(AppDataUtils.BannerAdCallback callback, View view, Activity activity, ViewGroup container, String adId,
           AppDataUtils.CustomBannerAdSize bannerSize) {
       this.callback = callback;
       this.view = view;
       this.activity = activity;
       this.container = container;
       this.adId = adId;
       this.bannerSize = bannerSize;
    }
}
