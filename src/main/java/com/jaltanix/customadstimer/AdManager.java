package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jaltanix.customadstimer.models.AdTimerIdsModel;
import com.jaltanix.customadstimer.models.ServerModel;
import com.jaltanix.customadstimer.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad state and dispatch behind AppDataUtils: the premium flag, the placement slot each format
 * tries next, the flags stored from the app data and remote config, and the TopOn calls.
 */
public class AdManager {

    /**
     * The placement slots, tried in order: ad_id_1, ad_id_2, ad_id_3 of a placement.
     */
    public enum AD_ID {
        FIRST, SECOND, THIRD
    }

    public static AD_ID interstitialAdIndex = AD_ID.FIRST;
    public static AD_ID rewardAdIndex = AD_ID.FIRST;
    public static AD_ID bannerAdIndex = AD_ID.FIRST;
    public static AD_ID autoRefreshBannerAdIndex = AD_ID.FIRST;
    public static AD_ID nativeAdIndex = AD_ID.FIRST;
    public static AD_ID recyclerNativeAdIndex = AD_ID.FIRST;
    public static AD_ID appOpenAdIndex = AD_ID.FIRST;
    public static AD_ID afterCallAdIndex = AD_ID.FIRST;
    public static AD_ID launcherInterstitialAdIndex = AD_ID.FIRST;

    /**
     * A new load of each full-screen format starts only while its flag is true; the TopOn
     * listeners set it back to true once an ad has shown.
     */
    public static boolean interstitialLoadAllowed = true;
    public static boolean appOpenLoadAllowed = true;
    public static boolean afterCallLoadAllowed = true;
    public static boolean launcherInterstitialLoadAllowed = true;

    /**
     * Set while the user leaves for the store page, so that no app-open ad covers the return.
     */
    public static boolean appOpenAdDisabled;

    public static boolean premiumUser;

    /**
     * Time of the last interstitial shown; the next one waits wait_time_in_second after it.
     */
    public static long lastInterShowTime;

    public static boolean isPremiumUser() {
        return premiumUser;
    }

    public static void setPremiumUser(boolean isPremiumUser) {
        premiumUser = isPremiumUser;
    }

    // ---- values stored from the app data (parseAndSaveAppData) and remote config ----

    public static int getWaitTimeInSecond() {
        return SharePrefManager.getInt("wait_time_in_second", 0);
    }

    public static String getStoreId() {
        return SharePrefManager.getString("store_id", "");
    }

    public static String getStoreApiKey() {
        return SharePrefManager.getString("store_api_key", "");
    }

    public static String getStoreDomain() {
        return SharePrefManager.getString("store_domain", "");
    }

    public static String getTermsAndConditions() {
        return SharePrefManager.getString("terms_and_conditions", "");
    }

    public static String getPrivacyPolicy() {
        return SharePrefManager.getString("privacy_policy", "");
    }

    public static boolean isAfterCallEnabled() {
        return SharePrefManager.getBoolean("show_aftercall", false);
    }

    public static boolean isLauncherEnabled() {
        return SharePrefManager.getBoolean("show_launcher", false);
    }

    public static boolean isRateDialogOnFeature() {
        return SharePrefManager.getBoolean("show_rate_dialog_on_feature", false);
    }

    public static boolean isPremiumScreenInSplash() {
        return SharePrefManager.getBoolean("show_premium_screen_in_splash_flow", false);
    }

    public static boolean isOrganicUser() {
        return SharePrefManager.getBoolean("is_organic_user", false);
    }

    public static boolean isEnableDirectCustomAds() {
        return SharePrefManager.getBoolean("show_direct_custom_ads", false);
    }

    public static boolean isEnableCustomAdsOnBackFill() {
        return SharePrefManager.getBoolean("show_custom_ads_on_back_fill", false);
    }

    public static boolean isCustomInterstitialAdEnable() {
        return SharePrefManager.getBoolean("show_custom_interstitial_ad", false);
    }

    public static boolean isCustomBannerAdEnable() {
        return SharePrefManager.getBoolean("show_custom_banner_ad", false);
    }

    public static boolean isCustomNativeAdEnable() {
        return SharePrefManager.getBoolean("show_custom_native_ad", false);
    }

    public static boolean isCustomAppOpenAdEnable() {
        return SharePrefManager.getBoolean("show_custom_app_open_ad", false);
    }

    /**
     * show_key_of_ads holds one boolean per placement name, e.g. {"App_Open": true}. A placement
     * it does not name is off.
     */
    public static boolean isAdEnabled(String placement) {
        try {
            return new JSONObject(SharePrefManager.getString("show_key_of_ads", "{}")).optBoolean(placement, false);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The ad id of a placement for the given slot, from the ad_data_ids list; "" when none is set.
     */
    public static String getAdId(String placement, AD_ID index) {
        try {
            AdTimerIdsModel[] models = new Gson().fromJson(SharePrefManager.getString("ad_data_ids", "[]"), AdTimerIdsModel[].class);
            if (models != null) {
                for (AdTimerIdsModel model : models) {
                    if (model != null && placement != null && placement.equals(model.getPlacementType())) {
                        String id = index == AD_ID.FIRST ? model.getAdId1() : index == AD_ID.SECOND ? model.getAdId2() : model.getAdId3();
                        return id == null ? "" : id;
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtils.logDebug("", "");
        }
        return "";
    }

    /**
     * server_data_v1 is a JSON object with user_name, password and server_url; null when it is
     * not.
     */
    public static ServerModel parseServerModel(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new ServerModel(object.getString("user_name"), object.getString("password"), object.getString("server_url"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The call-to-action view of a native ad bounces, and its shimmer frame shimmers, when the app
     * data's ads_all_data asks for it.
     */
    public static void applyCtaAnimation(Context context, View cta, View shimmer) {
        if (SharePrefManager.getBoolean("set_bounce_animation_to_cta_view", false) && cta != null) {
            cta.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
        if (SharePrefManager.getBoolean("set_shimmer_effect_to_cta_view", false) && shimmer instanceof com.facebook.shimmer.ShimmerFrameLayout) {
            ((com.facebook.shimmer.ShimmerFrameLayout) shimmer).startShimmer();
        }
    }

    public static void startInterstitialTimer() {
        saveLastInterShowTime();
    }

    public static void saveLastInterShowTime() {
        lastInterShowTime = System.currentTimeMillis();
    }

    /**
     * True once wait_time_in_second has passed since the last interstitial.
     */
    public static boolean isInterstitialTimeOver() {
        return System.currentTimeMillis() - lastInterShowTime >= getWaitTimeInSecond() * 1000L;
    }

    // ---- interstitial ----

    public static void loadInterstitialAd(Activity activity) {
        if (isPremiumUser() || !interstitialLoadAllowed) return;
        interstitialLoadAllowed = false;
        AdClassTopOn.loadInterstitial(activity, getAdId("Interstitial", interstitialAdIndex), new AppDataUtils.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed() {
                // The next slot is tried on the next load; after the third, the first again.
                interstitialAdIndex = AD_ID.values()[(interstitialAdIndex.ordinal() + 1) % 3];
                interstitialLoadAllowed = true;
            }
        });
    }

    public static void closeInterstitialAd(AppDataUtils.InterstitialAdCallback callback, String reason) {
        LogUtils.logDebug("CustomInterstitialAd", reason);
        if (callback != null) callback.onAdClose();
    }

    public static void showInterstitialAd(Activity activity, String interstitialId, AppDataUtils.InterstitialAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(interstitialId)) {
            closeInterstitialAd(callback, "InterstitialAd not show. Premium user or placement off: " + interstitialId);
            return;
        }
        AdClassTopOn.showInterstitial(activity, SharePrefManager.getBoolean("show_loader_before_inter_ad", false), com.android.launcher3.R.layout.dialog_ads_loader,
                SharePrefManager.getInt("loading_time_in_milliseconds_before_inter_ad", 0), isInterstitialTimeOver(),
                new AppDataUtils.InterstitialAdCloseCallback() {
                    @Override
                    public void onAdClose() {
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialShow() {
                        AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. Function is for Without Custom Ad");
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialFailed() {
                        AdManager.closeInterstitialAd(callback, "");
                    }
                });
    }

    public static void showInterstitialAdWithCloseListener(Activity activity, String interstitialId, AppDataUtils.InterstitialAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(interstitialId)) {
            closeInterstitialAd(callback, "InterstitialAd not show. Premium user or placement off: " + interstitialId);
            return;
        }
        AdClassTopOn.showInterstitial(activity, SharePrefManager.getBoolean("show_loader_before_inter_ad", false), com.android.launcher3.R.layout.dialog_ads_loader,
                SharePrefManager.getInt("loading_time_in_milliseconds_before_inter_ad", 0), isInterstitialTimeOver(),
                new AppDataUtils.InterstitialAdCloseCallback() {
                    @Override
                    public void onAdClose() {
                        AdManager.closeInterstitialAd(callback, "");
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialShow() {
                        AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. Function is for Without Custom Ad");
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialFailed() {
                    }
                });
    }

    public static void loadLauncherInterstitialAd(Context context) {
        if (isPremiumUser() || !launcherInterstitialLoadAllowed) return;
        launcherInterstitialLoadAllowed = false;
        AdClassTopOn.loadInterstitial(context, getAdId("Launcher_Interstitial", launcherInterstitialAdIndex), new AppDataUtils.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed() {
                launcherInterstitialAdIndex = AD_ID.values()[(launcherInterstitialAdIndex.ordinal() + 1) % 3];
                launcherInterstitialLoadAllowed = true;
            }
        });
    }

    public static void showLauncherInterstitialAd(Activity activity, String launcherId, AppDataUtils.InterstitialAdCallback callback) {
        showInterstitialAd(activity, launcherId, callback);
    }

    // ---- app open ----

    public static List<String> appOpenIds = new ArrayList<>();

    public static void loadAppOpenAd(Application application, ArrayList<String> openIds) {
        if (openIds != null) appOpenIds = openIds;
        loadTopOnAppOpenAd(application);
    }

    public static Context appContext;

    public static void loadTopOnAppOpenAd() {
        loadTopOnAppOpenAd(appContext);
    }

    private static void loadTopOnAppOpenAd(Context context) {
        if (context != null) appContext = context.getApplicationContext();
        if (appContext == null || isPremiumUser() || appOpenAdDisabled || !appOpenLoadAllowed) return;
        String id = appOpenAdIndex.ordinal() < appOpenIds.size() ? appOpenIds.get(appOpenAdIndex.ordinal()) : getAdId("App_Open", appOpenAdIndex);
        AdClassTopOn.loadAppOpenAd(appContext, id, new AppDataUtils.AdCallbackPreLoaded() {
            @Override
            public void onPreLoadedReady() {
            }

            @Override
            public void onPreLoadedFailed() {
                appOpenAdIndex = AD_ID.values()[(appOpenAdIndex.ordinal() + 1) % 3];
            }
        });
    }

    public static void loadSplashAppOpenAd(Context context) {
        loadTopOnAppOpenAd(context);
    }

    public static void notifyAppOpenAdClosed(AppDataUtils.AppOpenAdCloseCallback closeCallback, String reason) {
        LogUtils.logDebug("CustomAppOpenAd", reason);
        if (closeCallback != null) closeCallback.onAdClose();
    }

    public static void showAppOpenAd(Activity activity, String appOpenId, AppDataUtils.AppOpenAdCloseCallback closeCallback) {
        if (isPremiumUser() || appOpenAdDisabled || !isAdEnabled(appOpenId)) {
            // A skip for the return from the store or settings is used up here.
            appOpenAdDisabled = false;
            notifyAppOpenAdClosed(closeCallback, "AppOpenAd not show. Premium user, disabled or placement off: " + appOpenId);
            return;
        }
        AdClassTopOn.showAppOpenAd(activity, com.android.launcher3.R.layout.dialog_ads_loader, new AppDataUtils.AppOpenAdCallback() {
            @Override
            public void onAppOpenShow() {
                AdManager.notifyAppOpenAdClosed(closeCallback, "");
            }

            @Override
            public void onAdClose() {
                AdManager.notifyAppOpenAdClosed(closeCallback, "");
            }
        });
    }

    /**
     * Loads the interstitial and the app-open ad ahead of their first show.
     */
    public static void preloadAds(Context context) {
        if (context instanceof Activity) loadInterstitialAd((Activity) context);
        loadTopOnAppOpenAd(context);
    }

    // ---- banner, native, reward: the TopOn classes report each result to the callback ----

    public static void loadBannerAd(Activity activity, ViewGroup container, View view, String bannerId, AppDataUtils.CustomBannerAdSize size, AppDataUtils.BannerAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(bannerId)) {
            notifyBannerAdFailed(callback, view, "BannerAd not show. Premium user or placement off: " + bannerId);
            return;
        }
        AdClassTopOn.loadBanner(activity, container, view, getAdId(bannerId, bannerAdIndex), size, callback);
    }

    public static void loadAutoRefreshBannerAd(Activity activity, ViewGroup container, View view, String bannerId, AppDataUtils.CustomBannerAdSize size, int seconds, AppDataUtils.BannerAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(bannerId)) {
            notifyBannerAdFailed(callback, view, "BannerAd not show. Premium user or placement off: " + bannerId);
            return;
        }
        AdClassTopOn.loadAutoRefreshBanner(activity, container, view, getAdId(bannerId, autoRefreshBannerAdIndex), size, callback);
    }

    public static Handler autoRefreshHandler;
    public static Runnable autoRefreshRunnable;

    public static void cancelAutoRefresh() {
        if (autoRefreshHandler != null && autoRefreshRunnable != null) autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
    }

    public static void notifyBannerAdFailed(AppDataUtils.BannerAdCallback callback, View view, String reason) {
        LogUtils.logDebug("CustomBannerAd", reason);
        if (callback != null) callback.onBannerShow();
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void failBannerAd(AppDataUtils.BannerAdCallback callback, View view, String reason) {
        notifyBannerAdFailed(callback, view, reason);
    }

    public static void loadNativeAd(Context context, ViewGroup container, View view, String nativeId, int layoutId, int style, AppDataUtils.NativeAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(nativeId)) {
            failNativeAd(callback, view, "CustomNativeAd", "NativeAd not show. Premium user or placement off: " + nativeId);
            return;
        }
        AdClassTopOn.loadNativeAd(context, container, getAdId(nativeId, nativeAdIndex), layoutId, callback);
    }

    public static void loadRecyclerNativeAd(Context context, ViewGroup container, View view, String nativeId, int layoutId, int style, List<?> data, int index, AppDataUtils.NativeAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(nativeId)) {
            failNativeAd(callback, view, "CustomNativeAd", "NativeAd not show. Premium user or placement off: " + nativeId);
            return;
        }
        AdClassTopOn.loadRecyclerNativeAd(context, container, view, getAdId(nativeId, recyclerNativeAdIndex), layoutId, data, index, callback);
    }

    public static void failNativeAd(AppDataUtils.NativeAdCallback callback, View view, String tag, String reason) {
        LogUtils.logDebug(tag, reason);
        if (callback != null) callback.onNativeShow();
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void loadAfterCallBannerAd(Context context, String bannerId, AppDataUtils.CustomBannerAdSize size) {
        if (isPremiumUser() || !afterCallLoadAllowed) return;
        afterCallLoadAllowed = false;
        AdClassTopOn.loadPreloadedBanner(context, getAdId(bannerId, afterCallAdIndex), size, null);
    }

    public static void showAfterCallBannerAd(Activity activity, ViewGroup container, View view, String bannerId, int seconds, AppDataUtils.AdCallbackShowPreLoaded callback) {
        AdClassTopOn.showPreloadedBanner(activity, container, view, seconds * 1000, new AppDataUtils.BannerAdCallbackPreLoaded() {
            @Override
            public void onBannerPreLoaded() {
                if (callback != null) callback.onPreLoadedShow();
            }

            @Override
            public void onAdClick() {
                if (callback != null) callback.onAdClick();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }
        });
    }

    public static void showRewardAd(Activity activity, String rewardAdId, AppDataUtils.RewardAdCallback callback) {
        AdClassTopOn.loadRewardVideoWithFallback(activity, getAdId(rewardAdId, AD_ID.FIRST), getAdId(rewardAdId, AD_ID.SECOND),
                getAdId(rewardAdId, AD_ID.THIRD), true, callback);
    }
}
