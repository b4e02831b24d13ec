package com.jaltanix.customadstimer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaltanix.customadstimer.utils.LogUtils;

/**
 * Same auto-refresh cycle as AdManager$36, on the shared currentAutoRefreshBannerAdId. After THIRD
 * it schedules a reload after refreshSeconds, and each scheduled reload also logs an analytics
 * event.
 */
class AdManager$37 implements AppDataUtils.BannerAdCallback {
    @Override
   public void onBannerShow() {
        switch (AdManager.currentAutoRefreshBannerAdId) {
            case FIRST:
                AdManager.currentAutoRefreshBannerAdId = AdManager.AD_ID.SECOND;
                AdManager.loadAutoRefreshBannerAd(activity, container, view, adId, bannerSize, refreshSeconds, callback);
                break;

            case SECOND:
                AdManager.currentAutoRefreshBannerAdId = AdManager.AD_ID.THIRD;
                AdManager.loadAutoRefreshBannerAd(activity, container, view, adId, bannerSize, refreshSeconds, callback);
                break;

            case THIRD:
                AdManager.currentAutoRefreshBannerAdId = AdManager.AD_ID.FIRST;
                if (AdManager.isShowCustomAdsOnBackFill()) {
                    if (AdManager.isShowCustomBannerAd()) {
                        // The handler keeps a reference to this object, so its results go to this
                        // callback and view.
                        AdClassCustom.showCustomBannerAd(activity, container, bannerSize, new AdManager$37$1(this));
                    } else {
                        AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                    }
                } else {
                    AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                }
                // Schedule the next refresh attempt; cancelled once an ad loads.
                AdManager.cancelAutoRefresh();
                // Handler and runnable are static fields, so one pending refresh is tracked across
                // all auto-refresh banners. Assigning new ones replaces the previous pair.
                AdManager.autoRefreshHandler = new Handler(Looper.getMainLooper());
                AdManager.autoRefreshRunnable = () -> {
                    LogUtils.logDebug("CustomBannerAd", "BannerAd(AutoRefresh) is auto refresh");
                    // The event is logged on every scheduled refresh, before the reload starts.
                    AdClassTopOn.logAnalyticsEvent(activity, "banner_auto_refresh_custom_when_ad_fail");
                    AdManager.loadAutoRefreshBannerAd(activity, container, view, adId, bannerSize, refreshSeconds, callback);
                };
                // The delay is in milliseconds: 15 seconds gives 15000 ms. The 1000L makes the
                // product a long.
                AdManager.autoRefreshHandler.postDelayed(AdManager.autoRefreshRunnable, refreshSeconds * 1000L);
                break;
        }
    }

    @Override
   public void onAdLoaded() {
       // A loaded ad cancels the pending refresh. Both fields stay null until a THIRD branch has
       // run.
       if (AdManager.autoRefreshHandler != null && AdManager.autoRefreshRunnable != null) AdManager.autoRefreshHandler.removeCallbacks(AdManager.autoRefreshRunnable);
       if (callback != null) callback.onAdLoaded();
       if (view != null) view.setVisibility(View.GONE);
    }

   public final AppDataUtils.BannerAdCallback callback;
   public final View view;
   public final Activity activity;
   public final ViewGroup container;
   public final AppDataUtils.CustomBannerAdSize bannerSize;
   public final String adId;
   public final int refreshSeconds;

   public AdManager$37(AppDataUtils.BannerAdCallback callback, View view, Activity activity, ViewGroup container, String adId,
           AppDataUtils.CustomBannerAdSize bannerSize, int refreshSeconds) {
       this.callback = callback;
       this.view = view;
       this.activity = activity;
       this.container = container;
       this.adId = adId;
       this.bannerSize = bannerSize;
       this.refreshSeconds = refreshSeconds;
    }
}
