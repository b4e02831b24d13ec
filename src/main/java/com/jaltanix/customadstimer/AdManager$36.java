package com.jaltanix.customadstimer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaltanix.customadstimer.utils.LogUtils;

/**
 * Auto-refresh version of the banner cycle. It steps currentAutoRefreshBannerAdId, which is kept
 * apart from currentBannerAdId. After THIRD it also schedules a full reload after refreshSeconds.
 */
class AdManager$36 implements AppDataUtils.BannerAdCallback {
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
                        AdClassCustom.showCustomBannerAd(activity, container, bannerSize, new AdManager$36$1(this));
                    } else {
                        AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                    }
                } else {
                    AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                }

                // Schedule the next refresh attempt; cancelled once an ad loads.
                AdManager.cancelAutoRefresh();
                // Handler and runnable are static fields, so only one scheduled refresh is tracked
                // at a time. Assigning new ones drops the reference to the previous pair.
                AdManager.autoRefreshHandler = new Handler(Looper.getMainLooper());
                // The refresh reloads with the same arguments and picks up the cycle at whatever
                // id is current then, FIRST unless something moved it.
                AdManager.autoRefreshRunnable = () -> {
                    LogUtils.logDebug("CustomBannerAd", "BannerAd(AutoRefresh) is auto refresh");
                    AdManager.loadAutoRefreshBannerAd(activity, container, view, adId, bannerSize, refreshSeconds, callback);
                };
                // The delay is in milliseconds: 30 seconds gives 30000 ms. The 1000L makes the
                // product a long.
                AdManager.autoRefreshHandler.postDelayed(AdManager.autoRefreshRunnable, refreshSeconds * 1000L);
                // The refresh is scheduled whether the custom ad was requested or a flag blocked
                // it.
                break;
        }
    }

    @Override
   public void onAdLoaded() {
       // A loaded ad cancels the pending refresh. Both fields are null until the THIRD branch has
       // run once.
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

   public AdManager$36(AppDataUtils.BannerAdCallback callback, View view, Activity activity, ViewGroup container, String adId,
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
