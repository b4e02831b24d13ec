/*
 * Keeps every ad decision in static state shared by the whole process: a premium flag, a
 * per-format slot index, per-format load guards and values read from SharePrefManager. The banner
 * and native loads, and the interstitial, launcher and app-open shows, first check premium and
 * whether the placement is on in show_key_of_ads. They then call the TopOn or launcher class with
 * the id that getAdId picks for the current slot. When no ad comes, banners and natives step the
 * slot and reload, and after the third slot they fall back to AdClassCustom if both custom flags
 * are on. Interstitials and app-open ads go straight to that custom check. Results reach the
 * caller through closeInterstitialAd, notifyAppOpenAdClosed, notifyBannerAdFailed or failNativeAd.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;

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
        /**
         * values() order is the rotation order: the load failures below step with (ordinal + 1) %
         * 3, so reordering or adding constants changes which id follows which.
         */
        FIRST, SECOND, THIRD
    }

    /**
     * Each format keeps its own static slot, shared by every screen in the process, so one
     * screen's failures move the slot another screen starts from.
     */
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
    /**
     * afterCallLoadAllowed is set false in loadAfterCallBannerAd, and this class passes that load
     * no callback that sets it back.
     */
    public static boolean afterCallLoadAllowed = true;
    public static boolean launcherInterstitialLoadAllowed = true;

    /**
     * Set while the user leaves for the store page, so that no app-open ad covers the return.
     */
    public static boolean appOpenAdDisabled;

    /**
     * Held only in memory; nothing in this class persists it, so it reads false after a process
     * restart until setPremiumUser is called again.
     */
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
        // Reads 0 when nothing is stored, which makes isInterstitialTimeOver true on every call.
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
        // Like the other boolean flags here, an absent key reads as false, so the feature stays
        // off until the app data has been saved.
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

    public static boolean isCustomAdsOnBackFillEnabled() {
        // Both this flag and the per-format custom flag must be true before any custom fallback in
        // this class runs.
        return SharePrefManager.getBoolean("show_custom_ads_on_back_fill", false);
    }

    public static boolean isCustomInterstitialAdEnabled() {
        return SharePrefManager.getBoolean("show_custom_interstitial_ad", false);
    }

    public static boolean isCustomBannerAdEnabled() {
        return SharePrefManager.getBoolean("show_custom_banner_ad", false);
    }

    public static boolean isCustomNativeAdEnabled() {
        return SharePrefManager.getBoolean("show_custom_native_ad", false);
    }

    public static boolean isShowCustomAppOpenAd() {
        return SharePrefManager.getBoolean("show_custom_app_open_ad", false);
    }

    public static boolean isCustomWebviewEnabled() {
        return SharePrefManager.getBoolean("show_custom_webview", false);
    }

    public static int getCustomWebviewShowCount() {
        return SharePrefManager.getInt("custom_webview_show_count", 0);
    }

    /**
     * The custom (house) ads the store API answered (fetchCustomAdsFromApi), a JSON array.
     */
    public static String getCustomAdData() {
        return SharePrefManager.getString("custom_ad_data_of_interstitial_native_and_banner", "");
    }

    public static String getUserName() {
        // user_name and password go with isProxyHost below: they are meant for the server_url host
        // only.
        return SharePrefManager.getString("user_name", "");
    }

    public static String getPassword() {
        return SharePrefManager.getString("password", "");
    }

    /**
     * user_name and password of server_data_v1 belong to its proxy server_url: true only when the
     * host asking for HTTP authentication is that proxy's host.
     */
    public static boolean isProxyHost(String host) {
        String serverUrl = SharePrefManager.getString("server_url", "");
        return !serverUrl.isEmpty() && host != null && host.equalsIgnoreCase(Uri.parse(serverUrl.contains("://") ? serverUrl : "http://" + serverUrl).getHost());
    }

    /**
     * The custom ads' web views go through the proxy server_url of server_data_v1 (remote config);
     * with none set, or no proxy support in the WebView, nothing changes.
     */
    public static void applyProxyConfig() {
        String serverUrl = SharePrefManager.getString("server_url", "");
        // A proxy override set through ProxyController applies to every WebView in the app
        // process, not only the custom ads' views.
        if (serverUrl.isEmpty() || !WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) return;
        // addDirect follows the proxy rule, so connections can fall back to going direct.
        // Runnable::run calls the done callback on whichever thread the WebView reports on.
        ProxyController.getInstance().setProxyOverride(new ProxyConfig.Builder().addProxyRule(serverUrl).addDirect().build(),
                Runnable::run, () -> LogUtils.logDebug("CustomAds", "Proxy set"));
    }

    /**
     * Clears the proxy of applyProxyConfig once a custom ad's web view closes.
     */
    public static void setProxyExecutor() {
        // Uses the same guard as applyProxyConfig, so a clear is sent only when an override could
        // have been set.
        if (SharePrefManager.getString("server_url", "").isEmpty() || !WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) return;
        ProxyController.getInstance().clearProxyOverride(Runnable::run, () -> LogUtils.logDebug("CustomAds", "Proxy cleared"));
    }

    /**
     * show_key_of_ads holds one boolean per placement name, e.g. {"App_Open": true}. A placement
     * it does not name is off.
     */
    public static boolean isAdEnabled(String placement) {
        try {
            // optBoolean also reads the string "true" as true: {"App_Open": "true"} enables
            // App_Open, while {"App_Open": 1} leaves it off. Invalid JSON turns every placement
            // off.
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
            // The whole list is parsed again on each call. Gson failures are RuntimeExceptions, so
            // they fall through to "" like a missing placement.
            AdTimerIdsModel[] models = new Gson().fromJson(SharePrefManager.getString("ad_data_ids", "[]"), AdTimerIdsModel[].class);
            if (models != null) {
                for (AdTimerIdsModel model : models) {
                    if (model != null && placement != null && placement.equals(model.getPlacementType())) {
                        // SECOND maps to ad_id_2 and anything else to ad_id_3. Only the first
                        // model with a matching placement type counts, so later duplicates are
                        // ignored.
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
            // getString throws when any of the three keys is missing, so a partial object also
            // yields null rather than a model with gaps.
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
            // The animation played is the platform's fade_in, started once with startAnimation; a
            // null cta is skipped.
            cta.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
        // shimmer is used only if it is a ShimmerFrameLayout; any other view, or null, gets
        // nothing.
        if (SharePrefManager.getBoolean("set_shimmer_effect_to_cta_view", false) && shimmer instanceof com.facebook.shimmer.ShimmerFrameLayout) {
            ((com.facebook.shimmer.ShimmerFrameLayout) shimmer).startShimmer();
        }
    }

    public static void startInterstitialTimer() {
        // Only records the current time, so the wait before the next interstitial restarts from
        // now.
        saveLastInterShowTime();
    }

    public static void saveLastInterShowTime() {
        // Wall-clock milliseconds, so changing the device clock shifts the wait.
        lastInterShowTime = System.currentTimeMillis();
    }

    /**
     * True once wait_time_in_second has passed since the last interstitial.
     */
    public static boolean isInterstitialTimeOver() {
        // Example: wait_time_in_second 30 and an interstitial 29 s ago give 29000 < 30000, so
        // false. With lastInterShowTime still 0, the elapsed time is the whole clock value, so the
        // first check passes.
        return System.currentTimeMillis() - lastInterShowTime >= getWaitTimeInSecond() * 1000L;
    }

    // ---- interstitial ----

    public static void loadInterstitialAd(Activity activity) {
        // The guard drops before the load starts, and in this method only a failed load raises it
        // again. After a success, later calls, such as the ones from each close callback, return
        // here at once.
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
                // Allowing loads again does not reload; the next attempt waits for the next call
                // to loadInterstitialAd.
                interstitialLoadAllowed = true;
            }
        });
    }

    public static void closeInterstitialAd(AppDataUtils.InterstitialAdCallback callback, String reason) {
        LogUtils.logDebug("CustomInterstitialAd", reason);
        // reason is only logged; the caller gets the same onAdClose whether an ad showed, was
        // skipped or failed.
        if (callback != null) callback.onAdClose();
    }

    public static void showInterstitialAd(Activity activity, String interstitialId, AppDataUtils.InterstitialAdCallback callback) {
        // interstitialId here is a placement name for show_key_of_ads, while loads use the fixed
        // Interstitial placement for the id.
        if (isPremiumUser() || !isAdEnabled(interstitialId)) {
            closeInterstitialAd(callback, "InterstitialAd not show. Premium user or placement off: " + interstitialId);
            return;
        }
        boolean flag = SharePrefManager.getBoolean("show_loader_before_inter_ad", false);
        // position carries the stored loading time in milliseconds and goes to both the TopOn and
        // the custom show; it is 0 when nothing is stored.
        int position = SharePrefManager.getInt("loading_time_in_milliseconds_before_inter_ad", 0);
        // isInterstitialTimeOver is evaluated once, here, and passed as a plain boolean, so time
        // passing during the loader does not change it.
        AdClassTopOn.showInterstitial(activity, flag, com.android.launcher3.R.layout.dialog_ads_loader, position, isInterstitialTimeOver(),
                new AppDataUtils.InterstitialAdCloseCallback() {
                    @Override
                    public void onAdClose() {
                        // Here onAdClose only preloads; the caller's callback is reached through
                        // onInterstitialShow or onInterstitialFailed.
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialShow() {
                        // Each branch closes the caller's callback and preloads the next interstitial. On the
                        // custom path, both steps wait until the custom ad's close lambda runs.
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomInterstitialAdEnabled()) {
                                AdClassCustom.showInterstitialAd(activity, flag, position, com.android.launcher3.R.layout.dialog_ads_loader, true, () -> {
                                    AdManager.closeInterstitialAd(callback, "");
                                    AdManager.loadInterstitialAd(activity);
                                });
                            } else {
                                AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. ShowCustomInterstitialAd flag is false");
                                AdManager.loadInterstitialAd(activity);
                            }
                        } else {
                            AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                            AdManager.loadInterstitialAd(activity);
                        }
                    }

                    @Override
                    public void onInterstitialFailed() {
                        // A failed show closes the caller's callback but starts no new load here.
                        AdManager.closeInterstitialAd(callback, "");
                    }
                });
    }

    /**
     * Differs from showInterstitialAd in two callbacks: onAdClose here also closes the caller's
     * callback before preloading, and onInterstitialFailed is empty.
     */
    public static void showInterstitialAdWithCloseListener(Activity activity, String interstitialId, AppDataUtils.InterstitialAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(interstitialId)) {
            closeInterstitialAd(callback, "InterstitialAd not show. Premium user or placement off: " + interstitialId);
            return;
        }
        boolean flag = SharePrefManager.getBoolean("show_loader_before_inter_ad", false);
        int position = SharePrefManager.getInt("loading_time_in_milliseconds_before_inter_ad", 0);
        AdClassTopOn.showInterstitial(activity, flag, com.android.launcher3.R.layout.dialog_ads_loader, position, isInterstitialTimeOver(),
                new AppDataUtils.InterstitialAdCloseCallback() {
                    @Override
                    public void onAdClose() {
                        AdManager.closeInterstitialAd(callback, "");
                        AdManager.loadInterstitialAd(activity);
                    }

                    @Override
                    public void onInterstitialShow() {
                        // Each branch closes the caller's callback and then preloads. On the custom path, this
                        // happens only after the custom ad's close lambda runs.
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomInterstitialAdEnabled()) {
                                AdClassCustom.showInterstitialAd(activity, flag, position, com.android.launcher3.R.layout.dialog_ads_loader, true, () -> {
                                    AdManager.closeInterstitialAd(callback, "");
                                    AdManager.loadInterstitialAd(activity);
                                });
                            } else {
                                AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. ShowCustomInterstitialAd flag is false");
                                AdManager.loadInterstitialAd(activity);
                            }
                        } else {
                            AdManager.closeInterstitialAd(callback, "InterstitialAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                            AdManager.loadInterstitialAd(activity);
                        }
                    }

                    @Override
                    public void onInterstitialFailed() {
                    }
                });
    }

    /**
     * The launcher interstitial loads and shows through the launcher class of the ad SDK the app
     * chose (AppDataUtils.adSdkType: 1 TopOn, else Google).
     */
    public static void loadLauncherInterstitialAd(Context context) {
        if (isPremiumUser() || !launcherInterstitialLoadAllowed) return;
        // The guard and rotation mirror loadInterstitialAd but use the launcher's own flag and
        // slot, so the two interstitials never block each other.
        launcherInterstitialLoadAllowed = false;
        AppDataUtils.InterstitialAdLoadCallback loadCallback = new AppDataUtils.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed() {
                // Same rotation as the interstitial: THIRD, ordinal 2, becomes (2 + 1) % 3 = 0,
                // which is FIRST.
                launcherInterstitialAdIndex = AD_ID.values()[(launcherInterstitialAdIndex.ordinal() + 1) % 3];
                launcherInterstitialLoadAllowed = true;
            }
        };
        // adSdkType is compared with an ordinal, so the order of the AdsProvider constants decides
        // the SDK: TOPON's ordinal picks TopOn, and any other value picks Google.
        if (AppDataUtils.adSdkType == AppDataUtils.AdsProvider.TOPON.ordinal()) {
            AdClassTopOnLauncher.loadInterstitial(context, getAdId("Launcher_Interstitial", launcherInterstitialAdIndex), loadCallback);
        } else {
            AdClassGoogleLauncher.requestAd(context, getAdId("Launcher_Interstitial", launcherInterstitialAdIndex), loadCallback);
        }
    }

    /**
     * launcherId is the show_key_of_ads name; the id loaded earlier came from the fixed
     * Launcher_Interstitial placement.
     */
    public static void showLauncherInterstitialAd(Activity activity, String launcherId, AppDataUtils.InterstitialAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(launcherId)) {
            closeInterstitialAd(callback, "InterstitialAd(Launcher) not show. Premium user or placement off: " + launcherId);
            return;
        }
        boolean flag = SharePrefManager.getBoolean("show_loader_before_inter_ad", false);
        int position = SharePrefManager.getInt("loading_time_in_milliseconds_before_inter_ad", 0);
        AppDataUtils.InterstitialAdCloseCallback closeCallback = new AppDataUtils.InterstitialAdCloseCallback() {
            @Override
            public void onAdClose() {
                // A normal close only preloads the next launcher interstitial; the caller's
                // callback is reached on the custom path or on a failure.
                AdManager.loadLauncherInterstitialAd(activity);
            }

            @Override
            public void onInterstitialShow() {
                // Both custom flags are checked in one condition here, so a single log message
                // covers either one being off.
                if (AdManager.isCustomAdsOnBackFillEnabled() && AdManager.isCustomInterstitialAdEnabled()) {
                    AdClassCustom.showInterstitialAd(activity, flag, position, com.android.launcher3.R.layout.dialog_ads_loader, true, () -> {
                        AdManager.closeInterstitialAd(callback, "");
                        AdManager.loadLauncherInterstitialAd(activity);
                    });
                } else {
                    AdManager.closeInterstitialAd(callback, "InterstitialAd(Launcher)(Custom) not show. ShowCustomAdsOnBackFill or ShowCustomInterstitialAd flag is false");
                    AdManager.loadLauncherInterstitialAd(activity);
                }
            }

            @Override
            public void onInterstitialFailed() {
                AdManager.closeInterstitialAd(callback, "");
            }
        };
        if (AppDataUtils.adSdkType == AppDataUtils.AdsProvider.TOPON.ordinal()) {
            // Both SDK paths get the same close callback, so the custom fallback and the
            // preloading do not depend on which SDK runs.
            AdClassTopOnLauncher.showInterstitial(activity, flag, com.android.launcher3.R.layout.dialog_ads_loader, position, isInterstitialTimeOver(), closeCallback);
        } else {
            AdClassGoogleLauncher.showAd(activity, flag, com.android.launcher3.R.layout.dialog_ads_loader, position, isInterstitialTimeOver(), closeCallback);
        }
    }

    // ---- app open ----

    public static List<String> appOpenIds = new ArrayList<>();

    public static void loadAppOpenAd(Application application, ArrayList<String> openIds) {
        // A null list keeps the ids given before. A non-null one is stored by reference, so later
        // changes the caller makes to it change which ids are used.
        if (openIds != null) appOpenIds = openIds;
        loadTopOnAppOpenAd(application);
    }

    public static Context appContext;

    /**
     * Before any context has been stored, appContext is null and this call returns without
     * loading.
     */
    public static void loadTopOnAppOpenAd() {
        loadTopOnAppOpenAd(appContext);
    }

    private static void loadTopOnAppOpenAd(Context context) {
        // Keeping only the application context lets later no-argument calls reuse it without
        // holding on to an activity.
        if (context != null) appContext = context.getApplicationContext();
        // appOpenLoadAllowed is checked here but never set in this class, unlike the interstitial
        // guard.
        if (appContext == null || isPremiumUser() || appOpenAdDisabled || !appOpenLoadAllowed) return;
        // Ids from loadAppOpenAd take priority by slot position. Example: with two ids and slot
        // THIRD (ordinal 2), 2 < 2 is false, so the id comes from getAdId("App_Open", THIRD).
        String id = appOpenAdIndex.ordinal() < appOpenIds.size() ? appOpenIds.get(appOpenAdIndex.ordinal()) : getAdId("App_Open", appOpenAdIndex);
        AdClassTopOn.loadAppOpenAd(appContext, id, new AppDataUtils.AdCallbackPreLoaded() {
            @Override
            public void onPreLoadedReady() {
            }

            @Override
            public void onPreLoadedFailed() {
                // A failed load only moves the slot; nothing retries until the next load call.
                appOpenAdIndex = AD_ID.values()[(appOpenAdIndex.ordinal() + 1) % 3];
            }
        });
    }

    public static void loadSplashAppOpenAd(Context context) {
        // The splash path is the same load, and the context given is kept as appContext.
        loadTopOnAppOpenAd(context);
    }

    public static void notifyAppOpenAdClosed(AppDataUtils.AppOpenAdCloseCallback closeCallback, String reason) {
        LogUtils.logDebug("CustomAppOpenAd", reason);
        if (closeCallback != null) closeCallback.onAdClose();
    }

    public static void showAppOpenAd(Activity activity, String appOpenId, AppDataUtils.AppOpenAdCloseCallback closeCallback) {
        // appOpenId is only the placement name checked in show_key_of_ads; the ad shown is
        // whatever AdClassTopOn holds.
        if (isPremiumUser() || appOpenAdDisabled || !isAdEnabled(appOpenId)) {
            // A skip for the return from the store or settings is used up here.
            appOpenAdDisabled = false;
            notifyAppOpenAdClosed(closeCallback, "AppOpenAd not show. Premium user, disabled or placement off: " + appOpenId);
            return;
        }
        AdClassTopOn.showAppOpenAd(activity, com.android.launcher3.R.layout.dialog_ads_loader, new AppDataUtils.AppOpenAdCallback() {
            @Override
            public void onAppOpenShow() {
                // As with interstitials, onAppOpenShow from the TopOn class leads to the custom
                // check, while onAdClose goes straight to the caller. No new app-open load starts
                // in this method.
                if (AdManager.isCustomAdsOnBackFillEnabled()) {
                    if (AdManager.isShowCustomAppOpenAd()) {
                        // Either event from the custom ad is passed on as a close with an empty message.
                        AdClassCustom.showAppOpenAd(activity, new AppDataUtils.AppOpenAdCallback() {
                            @Override
                            public void onAppOpenShow() {
                                AdManager.notifyAppOpenAdClosed(closeCallback, "");
                            }

                            @Override
                            public void onAdClose() {
                                AdManager.notifyAppOpenAdClosed(closeCallback, "");
                            }
                        });
                    } else {
                        AdManager.notifyAppOpenAdClosed(closeCallback, "AppOpenAd(Custom) not show. ShowCustomAppOpenAd flag is false");
                    }
                } else {
                    AdManager.notifyAppOpenAdClosed(closeCallback, "AppOpenAd(Custom) not show. showCustomAdsOnBackFill flag is false");
                }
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
        // The interstitial load needs an Activity, so an application context preloads only the
        // app-open ad.
        if (context instanceof Activity) loadInterstitialAd((Activity) context);
        loadTopOnAppOpenAd(context);
    }

    // ---- banner, native, reward: the TopOn classes report each result to the callback ----

    public static void loadBannerAd(Activity activity, ViewGroup container, View view, String bannerId, AppDataUtils.CustomBannerAdSize size, AppDataUtils.BannerAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(bannerId)) {
            // Premium or a disabled placement is reported the same way as a failed load, through
            // notifyBannerAdFailed.
            notifyBannerAdFailed(callback, view, "BannerAd not show. Premium user or placement off: " + bannerId);
            return;
        }
        // bannerId is used both as the show_key_of_ads name and as the placement for getAdId. In
        // this class onBannerShow means no banner came: here it moves to the next slot, and
        // notifyBannerAdFailed raises the same method for the caller.
        AdClassTopOn.loadBanner(activity, container, view, getAdId(bannerId, bannerAdIndex), size, new AppDataUtils.BannerAdCallback() {
            @Override
            public void onBannerShow() {
                // Try the next ad id; after the third one fall back to the custom ad.
                switch (AdManager.bannerAdIndex) {
                    case FIRST:
                        // The index moves before the reload, so the reload's own onBannerShow tries the
                        // next id. This gives three attempts in the cycle FIRST, SECOND, THIRD.
                        AdManager.bannerAdIndex = AdManager.AD_ID.SECOND;
                        // The reload goes through the premium and placement checks again. A
                        // success leaves the slot where it is: if SECOND loads, the next banner
                        // starts at SECOND and gets two tries before the fallback.
                        AdManager.loadBannerAd(activity, container, view, bannerId, size, callback);
                        break;
                    case SECOND:
                        AdManager.bannerAdIndex = AdManager.AD_ID.THIRD;
                        AdManager.loadBannerAd(activity, container, view, bannerId, size, callback);
                        break;
                    case THIRD:
                        // The index resets before the fallback, so the next banner load starts a fresh
                        // round whether the custom banner shows or fails.
                        AdManager.bannerAdIndex = AdManager.AD_ID.FIRST;
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomBannerAdEnabled()) {
                                AdClassCustom.showBannerAd(activity, container, size, new AdClassCustom.CustomAdCallback() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (callback != null) callback.onAdLoaded();
                                        // The custom banner is given container, not view, and view
                                        // is hidden on success and on failure alike.
                                        if (view != null) view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdFailed() {
                                        AdManager.failBannerAd(callback, view, "");
                                    }
                                });
                            } else AdManager.failBannerAd(callback, view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                        } else AdManager.failBannerAd(callback, view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onAdLoaded();
                if (view != null) view.setVisibility(View.GONE);
            }
        });
    }

    public static void loadAutoRefreshBannerAd(Activity activity, ViewGroup container, View view, String bannerId, AppDataUtils.CustomBannerAdSize size, int seconds, AppDataUtils.BannerAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(bannerId)) {
            notifyBannerAdFailed(callback, view, "BannerAd not show. Premium user or placement off: " + bannerId);
            return;
        }
        // Uses its own slot, autoRefreshBannerAdIndex, so its failures do not move the plain
        // banner's slot.
        AdClassTopOn.loadAutoRefreshBanner(activity, container, view, getAdId(bannerId, autoRefreshBannerAdIndex), size, new AppDataUtils.BannerAdCallback() {
            @Override
            public void onBannerShow() {
                // Same three-slot cycle as loadBannerAd, with each reload keeping the same
                // seconds.
                switch (AdManager.autoRefreshBannerAdIndex) {
                    case FIRST:
                        AdManager.autoRefreshBannerAdIndex = AdManager.AD_ID.SECOND;
                        AdManager.loadAutoRefreshBannerAd(activity, container, view, bannerId, size, seconds, callback);
                        break;

                    case SECOND:
                        AdManager.autoRefreshBannerAdIndex = AdManager.AD_ID.THIRD;
                        AdManager.loadAutoRefreshBannerAd(activity, container, view, bannerId, size, seconds, callback);
                        break;

                    case THIRD:
                        // A refresh is scheduled only after all three ids fail; a success at any
                        // slot cancels it instead.
                        AdManager.autoRefreshBannerAdIndex = AdManager.AD_ID.FIRST;
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomBannerAdEnabled()) {
                                AdClassCustom.showBannerAd(activity, container, size, new AdClassCustom.CustomAdCallback() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (callback != null) callback.onAdLoaded();
                                        if (view != null) view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdFailed() {
                                        // Failure is reported with an empty message.
                                        AdManager.notifyBannerAdFailed(callback, view, "");
                                    }
                                });
                            } else {
                                AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomBannerAd flag is false");
                            }
                        } else {
                            AdManager.notifyBannerAdFailed(callback, view, "BannerAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                        }
                        // Schedule the next refresh attempt; cancelled once an ad loads.
                        // Handler and runnable are static fields, so one pending refresh is tracked across
                        // all auto-refresh banners. Assigning new ones replaces the previous pair.
                        AdManager.cancelAutoRefresh();
                        AdManager.autoRefreshHandler = new Handler(Looper.getMainLooper());
                        AdManager.autoRefreshRunnable = () -> {
                            LogUtils.logDebug("CustomBannerAd", "BannerAd(AutoRefresh) is auto refresh");
                            // The event is logged on every scheduled refresh, before the reload starts.
                            AdClassTopOn.logEvent(activity, "banner_auto_refresh_custom_when_ad_fail");
                            // The scheduled reload starts from slot FIRST, since the index was
                            // reset before scheduling.
                            AdManager.loadAutoRefreshBannerAd(activity, container, view, bannerId, size, seconds, callback);
                        };
                        // Example: seconds 30 posts the reload 30000 ms later on the main thread,
                        // and 0 posts it to run at once. The runnable keeps the activity,
                        // container and callback of this call.
                        AdManager.autoRefreshHandler.postDelayed(AdManager.autoRefreshRunnable, seconds * 1000L);
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                // A loaded ad cancels the pending refresh.
                AdManager.cancelAutoRefresh();
                if (callback != null) callback.onAdLoaded();
                if (view != null) view.setVisibility(View.GONE);
            }
        });
    }

    public static Handler autoRefreshHandler;
    public static Runnable autoRefreshRunnable;

    public static void cancelAutoRefresh() {
        // removeCallbacks drops only a pending run; a refresh that has already started goes on.
        if (autoRefreshHandler != null && autoRefreshRunnable != null) autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
    }

    public static void notifyBannerAdFailed(AppDataUtils.BannerAdCallback callback, View view, String reason) {
        LogUtils.logDebug("CustomBannerAd", reason);
        // Failure reaches the caller as onBannerShow, not through a separate failure method.
        if (callback != null) callback.onBannerShow();
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void failBannerAd(AppDataUtils.BannerAdCallback callback, View view, String reason) {
        // Same as notifyBannerAdFailed; the fallback branches above use both names.
        notifyBannerAdFailed(callback, view, reason);
    }

    public static void loadNativeAd(Context context, ViewGroup container, View view, String nativeId, int layoutId, int style, AppDataUtils.NativeAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(nativeId)) {
            failNativeAd(callback, view, "CustomNativeAd", "NativeAd not show. Premium user or placement off: " + nativeId);
            return;
        }
        // nativeId is both the show_key_of_ads name and the getAdId placement, and onNativeShow
        // from the TopOn class is handled as a failed id, as with banners.
        AdClassTopOn.loadNativeAd(context, container, getAdId(nativeId, nativeAdIndex), layoutId, new AppDataUtils.NativeAdCallback() {
            @Override
            public void onNativeShow() {
                // Try the next ad id; after the third one fall back to the custom ad.
                switch (AdManager.nativeAdIndex) {
                    case FIRST:
                        // The index moves before the reload, so the reload's own onNativeShow tries the
                        // next id instead of repeating this one.
                        AdManager.nativeAdIndex = AdManager.AD_ID.SECOND;
                        AdManager.loadNativeAd(context, container, view, nativeId, layoutId, style, callback);
                        break;
                    case SECOND:
                        AdManager.nativeAdIndex = AdManager.AD_ID.THIRD;
                        AdManager.loadNativeAd(context, container, view, nativeId, layoutId, style, callback);
                        break;
                    case THIRD:
                        // The index resets before the fallback, so the next native load starts a fresh
                        // round whether the custom ad shows or fails.
                        AdManager.nativeAdIndex = AdManager.AD_ID.FIRST;
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomNativeAdEnabled()) {
                                // The custom native ad is drawn with the same layoutId into
                                // container.
                                AdClassCustom.showNativeAd(context, layoutId, container, new AdClassCustom.CustomAdCallback() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (callback != null) callback.onAdLoaded();
                                        if (view != null) view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdFailed() {
                                        AdManager.failNativeAd(callback, view, "CustomNativeAd", "");
                                    }
                                });
                            } else AdManager.failNativeAd(callback, view, "CustomNativeAd", "NativeAd(Custom) not show. ShowCustomNativeAd flag is false");
                        } else AdManager.failNativeAd(callback, view, "CustomNativeAd", "NativeAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                // As with banners, a success leaves nativeAdIndex where it stopped, so the next
                // native load begins at that slot.
                if (callback != null) callback.onAdLoaded();
                if (view != null) view.setVisibility(View.GONE);
            }
        });
    }

    public static void loadRecyclerNativeAd(Context context, ViewGroup container, View view, String nativeId, int layoutId, int style, List<?> data, int index, AppDataUtils.NativeAdCallback callback) {
        if (isPremiumUser() || !isAdEnabled(nativeId)) {
            failNativeAd(callback, view, "CustomNativeAd", "NativeAd not show. Premium user or placement off: " + nativeId);
            return;
        }
        // data and index describe the list position the ad fills, and AdClassTopOn receives them
        // too.
        AdClassTopOn.loadRecyclerNativeAd(context, container, view, getAdId(nativeId, recyclerNativeAdIndex), layoutId, data, index, new AppDataUtils.NativeAdCallback() {
            @Override
            public void onNativeShow() {
                // Try the next ad id; after the third one fall back to the custom ad. recyclerNativeAdIndex
                // is separate from nativeAdIndex, so list ads rotate on their own.
                switch (AdManager.recyclerNativeAdIndex) {
                    case FIRST:
                        AdManager.recyclerNativeAdIndex = AdManager.AD_ID.SECOND;
                        AdManager.loadRecyclerNativeAd(context, container, view, nativeId, layoutId, style, data, index, callback);
                        break;
                    case SECOND:
                        AdManager.recyclerNativeAdIndex = AdManager.AD_ID.THIRD;
                        AdManager.loadRecyclerNativeAd(context, container, view, nativeId, layoutId, style, data, index, callback);
                        break;
                    case THIRD:
                        AdManager.recyclerNativeAdIndex = AdManager.AD_ID.FIRST;
                        // Clear the ad slot at this position.
                        if (!data.isEmpty() && data.size() > index) {
                            data.remove(index);
                            data.add(index, null);
                        }
                        if (AdManager.isCustomAdsOnBackFillEnabled()) {
                            if (AdManager.isCustomNativeAdEnabled()) {
                                AdClassCustom.showNativeAd(context, layoutId, container, new AdClassCustom.CustomAdCallback() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (callback != null) callback.onAdLoaded();
                                        if (view != null) view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdFailed() {
                                        AdManager.failNativeAd(callback, view, "CustomNativeAd(Recyclerview)", "");
                                    }
                                });
                            } else AdManager.failNativeAd(callback, view, "CustomNativeAd(Recyclerview)", "NativeAd(Custom) not show. ShowCustomNativeAd flag is false");
                        } else AdManager.failNativeAd(callback, view, "CustomNativeAd(Recyclerview)", "NativeAd(Custom) not show. ShowCustomAdsOnBackFill flag is false");
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onAdLoaded();
                if (view != null) view.setVisibility(View.GONE);
            }
        });
    }

    public static void failNativeAd(AppDataUtils.NativeAdCallback callback, View view, String tag, String reason) {
        // tag lets the list path log under its own name. As with banners, failure reaches the
        // caller as onNativeShow and the view is hidden.
        LogUtils.logDebug(tag, reason);
        if (callback != null) callback.onNativeShow();
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void loadAfterCallBannerAd(Context context, String bannerId, AppDataUtils.CustomBannerAdSize size) {
        // afterCallLoadAllowed goes false on the first load, and the load gets a null callback, so
        // nothing in this class sets it back; later calls return here.
        if (isPremiumUser() || !afterCallLoadAllowed) return;
        afterCallLoadAllowed = false;
        AdClassTopOn.loadPreloadedBanner(context, getAdId(bannerId, afterCallAdIndex), size, null);
    }

    public static void showAfterCallBannerAd(Activity activity, ViewGroup container, View view, String bannerId, int seconds, AppDataUtils.AdCallbackShowPreLoaded callback) {
        // No premium or placement check runs here. seconds becomes milliseconds by int
        // multiplication, so 5 gives 5000. onBannerPreLoaded reaches the caller as
        // onPreLoadedShow.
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
        // All three slot ids are read at once, so the fallback order lies in the TopOn call and
        // rewardAdIndex plays no part here; an unset slot passes "".
        AdClassTopOn.loadRewardVideoWithFallback(activity, getAdId(rewardAdId, AD_ID.FIRST), getAdId(rewardAdId, AD_ID.SECOND),
                getAdId(rewardAdId, AD_ID.THIRD), true, callback);
    }
}
