/*
 * Static facade the host app calls to start the ad SDK, run the consent flow, load app settings
 * and reach the store API. It extends AdManager, so that class's statics and its wrappers sit
 * behind one name. initAdsSdk must come first: it initializes SharePrefManager and fills the
 * static configuration that later calls read. initConsentAndData then shows the consent form if
 * needed and calls fetchAppData, which downloads JSON from a URL decrypted from native-library
 * values or falls back to stored or bundled data. parseAndSaveAppData copies that JSON into
 * SharePrefManager keys, while blocking work runs on backgroundExecutor and many callbacks are
 * posted to mainHandler.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jaltanix.customadstimer.models.ServerModel;
import com.jaltanix.customadstimer.utils.InternetUtils;
import com.jaltanix.customadstimer.utils.LogUtils;
import com.jaltanix.customadstimer.utils.VolleyUtils;
import com.torvolia.core.api.TUDebuggerConfig;
import com.torvolia.core.api.TUSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDataUtils extends AdManager {
    /**
     * Process-wide settings copied from the initAdsSdk arguments. Until that call they hold Java
     * defaults (false, 0 or null), and showConsentForm calls environment.equals, so environment
     * must be set before that method runs.
     */
    public static boolean enableCustomAds;
    public static boolean appOpenAdEnabled;
    public static int adSdkType;
    /**
     * Key string passed together with the app ID to every TUSDK.init call in initTopOnSdk.
     */
    public static String sdkKey = "YOUR_TOPON_APP_KEY";
    public static String topOnAppId;
    public static String environment;
    public static int sdkSetting;
    public static int topOnDebugLevel;

    /**
     * One worker thread, so the referrer lookup, advertising ID lookup, app data download, store
     * API calls and remote config setup run one at a time in submission order. A blocking download
     * in fetchUrlContent holds back every task queued behind it.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Delivers callbacks on the UI thread. It is public and not final, which is why callers check
     * it for null before posting.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the update dialog's update button just before it opens the redirect link.
     */
    public static boolean updateClicked = false;
    public static boolean isHomeSettingsOpened = false;

    /**
     * Provider choices exposed to the host app. getAllProviders builds a new array on each call,
     * so callers may change the returned array without affecting later calls.
     */
    public enum AdsProvider {
        GOOGLE, TOPON;
        public static AdsProvider[] getAllProviders() {
            return new AdsProvider[]{GOOGLE, TOPON};
        }
    }

    /**
     * Marker for the environment argument of initAdsSdk, kept only in source. The code compares
     * that value with "develop" to choose debug behavior for consent and SDK setup.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvironmentDef {}

    /**
     * Banner formats passed through to the AdManager banner loaders. getAllSizes returns a fresh
     * array in declaration order.
     */
    public enum CustomBannerAdSize {
        BANNER, LARGE_BANNER, MEDIUM_RECTANGLE, INLINE, COLLAPSIBLE;

        public static CustomBannerAdSize[] getAllSizes() {
            return new CustomBannerAdSize[]{BANNER, LARGE_BANNER, MEDIUM_RECTANGLE, INLINE, COLLAPSIBLE};
        }
    }

    /**
     * Receives an empty string, not null, when the advertising ID lookup throws or no context is
     * given.
     */
    public interface AdIdCallback {
        void onAdIdReceived(String adId);
    }

    /**
     * Receives an empty string when no referrer video code is available.
     */
    public interface VideoDataCallBack {
        void onVideoDataReceived(String videoCode);
    }

    public interface InterstitialAdLoadCallback {
        void onAdLoaded();
        void onAdLoadFailed();
    }

    public interface AdCallbackPreLoaded {
        void onPreLoadedReady();
        void onPreLoadedFailed();
    }

    public interface AdCallbackShowPreLoaded {
        void onPreLoadedShow();
        void onAdClick();
        void onAdShow();
    }

    public interface InterstitialAdCloseCallback {
        void onInterstitialShow();
        void onInterstitialFailed();
        void onAdClose();
    }

    public interface InterstitialAdCloseCallbackWithPosition {
    }

    public interface InterstitialCallback {
    }

    public interface CustomInterstitialAdCallback {
        void onAdShow();
        void onAdClose();
    }

    public interface AppOpenAdCloseCallback {
        void onAdClose();
    }

    public interface AppOpenAdCallback {
        void onAppOpenShow();
        void onAdClose();
    }

    public interface PageCloseCallback {
    }

    public interface BannerAdCallbackLauncher {
    }

    public interface BannerAdCallbackPreLoaded {
        void onBannerPreLoaded();
        void onAdClick();
        void onAdShow();
    }

    public interface BannerAdCallback {
        void onBannerShow();
        void onAdLoaded();
    }

    public interface NativeAdCallbackLauncher {
    }

    public interface NativeAdCallbackPreLoaded {
    }

    public interface NativeAdCallback {
        void onNativeShow();
        void onAdLoaded();
    }

    public interface InterstitialAdCallback {
        void onAdClose();
    }

    public interface RewardAdCallback {
        void onRewardEarned();
        void  onRewardResult(boolean isSuccess);
        void  onAdLoaded();
    }

    public interface RewardAdCallbackWithPosition {

    }

    public interface RewardedInterstitialCallback {
        void onRewardedInterstitialShow();
        void onRewardedInterstitialFailed();
        void onAdClose();
    }

    public interface ConsentFormCallBack {
        void onConsentResult();
    }

    /**
     * isNew is true once the update dialog is displayed. It is false when there is no newer
     * version, when the stored details are missing or malformed, or when the activity is
     * finishing.
     */
    public interface UpdateCallBack {
        void onUpdateResult(boolean isNew);
    }
    public interface DataCallback {
        void onDataReceived(String data);
    }

    /**
     * Receives (0, "", "") when no update details are stored or they fail to parse.
     */
    public interface UpdateDetailsCallBack {
        void onUpdateDetails(int version,String updateMessage, String redirectLink);
    }

    /**
     * With a non-null listener, fetchUrlContent calls exactly one of these, on the thread that
     * called fetchUrlContent.
     */
    public interface JSONCallBack {
        void onJsonLoaded(String json);
        void onJsonFailed();
    }

    /**
     * notifyApiResult calls onSuccess after both successful and failed store API attempts, so it
     * signals completion rather than success.
     */
    public interface APICallback {
        void onSuccess();
    }

    /**
     * Called on the main thread with the FirebaseRemoteConfig instance after a successful fetch,
     * or with a reason string on failure.
     */
    public interface RemoteConfigCallback {
        void onConfigFetched(FirebaseRemoteConfig remoteConfig);
        void onFailed(String msg);
    }

    public interface UserFeedBackCallback {
        void onSuccess();
        void onFailed();
    }

    public interface NewAppsCallback{
        void onNewAppsLoaded(String jsonData);
        void onFailed();
    }

    public interface TrendingAppsCallback{
        void onTrendingAppsLoaded(String jsonData);
        void onFailed();
    }

    /**
     * Implemented in the native library loaded below. securityKey supplies the decryption key,
     * while defaultData and appURL return hex text that hexToBytes and decryptData turn into the
     * bundled app data and the app data URL.
     */
    public static native String securityKey();
    public static native String defaultData();
    public static native String appURL();

    static {
        // A failed load is only logged. Each native call then throws UnsatisfiedLinkError, which
        // fetchAppData, fetchAppDataFromUrl and initAppData catch and treat as missing data.
        try {
            System.loadLibrary("AppData");
        } catch (UnsatisfiedLinkError e) {
            LogUtils.logDebug("", "");
        }
    }

    /**
     * Stores the configuration, starts TUSDK, reads the install referrer and sets up app-open ads,
     * then registers activity callbacks and updates the retention label. A null application skips
     * all of it, leaving SharePrefManager uninitialized. openIds is used only when enableAppOpenAd
     * is true, and sdkSetting and enableCustomAd are only stored here.
     */
    public static void initAdsSdk(Application application, String name, String topOnId, int debugLevel, int adSdkType, boolean enableAppOpenAd, boolean enableCustomAd, int sdkSetting, ArrayList<String> openIds, @EnvironmentDef String environment) {
        if (application != null) {
            // Must precede every preference access below, since updateAdRetention and the referrer
            // task both read and write SharePrefManager.
            SharePrefManager.init(application, name);
            AppDataUtils.adSdkType = adSdkType;
            AppDataUtils.topOnAppId = topOnId;
            AppDataUtils.environment = environment;
            AppDataUtils.enableCustomAds = enableCustomAd;
            AppDataUtils.appOpenAdEnabled = enableAppOpenAd;
            AppDataUtils.sdkSetting = sdkSetting;
            AppDataUtils.topOnDebugLevel = debugLevel;

            LogUtils.logDebug("CustomAds", "Ads from TopOn");
            LogUtils.logDebug("CustomAds", "Init top on from Application");
            // Queues TUSDK initialization on backgroundExecutor ahead of the referrer task, so the
            // two run in that order.
            initTopOnSdk(application, topOnId, debugLevel, environment);
            fetchInstallReferrer(application);
            if(enableAppOpenAd) {
                AdManager.loadAppOpenAd(application, openIds);
            } else {
                LogUtils.logDebug("CustomAds", "App Open not set. enableAppOpenAd is false");
                // Without the app-open flag, a process lifecycle observer calls loadTopOnAppOpenAd
                // on ON_CREATE for non-premium users. An observer added after the process is
                // created still receives ON_CREATE as it catches up to the current state, so this
                // also fires when initAdsSdk runs late.
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event.equals(Lifecycle.Event.ON_CREATE)) {
                        if (!AdManager.isPremiumUser()) {
                            AdManager.loadTopOnAppOpenAd();
                        }
                    }
                });

            }
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
            // Runs last, after SharePrefManager is ready, so the retention label reflects this
            // launch.
            updateAdRetention();
        } else LogUtils.logDebug("CustomAds", "Context is null");
    }

    /**
     * Labels the user by days since the first call: "New" on that day, otherwise "Day N".
     * getInstalledDateMillis returns the current time, so the first call stores now as
     * installed_date. Example: a date stored at 10:00 and checked at 09:00 two days later is 47
     * hours apart. daysBetween truncates that to 1, giving "Day 1".
     */
    public static void updateAdRetention() {
        long todayMillis = getInstalledDateMillis();

        // The separate flag keeps installed_date from being overwritten on later launches.
        if(!SharePrefManager.getBoolean("is_installed_date_setted", false)) {
            SharePrefManager.putBoolean("is_installed_date_setted", true);
            SharePrefManager.putLong("installed_date", todayMillis);
        }

        long installedDate = SharePrefManager.getLong("installed_date");
        int daysSince = daysBetween(installedDate, todayMillis);
        LogUtils.logDebug("DATE_CHECK","Day "+ daysSince);
        if(daysSince==0) SharePrefManager.putString("ad_retention", "New");
        else SharePrefManager.putString("ad_retention", "Day "+daysSince);
    }

    public static void initLanguage(Context context) {
        LanguageManager.applySavedLanguage(context);
    }

    public static void setAppLanguage(Context context, String language) {
        LanguageManager.setLanguage(context, language);
    }


    /**
     * Debug consent settings apply only when environment is "develop" and isTestAd is true. Every
     * branch, including both FormError listeners, ends in onConsentDone. So the callback runs even
     * when the form cannot be loaded or shown, but can_request_ad is stored only once ads may be
     * requested.
     */
    public static void showConsentForm(Activity activity, String adMobID, boolean isTestAd, ConsentFormCallBack callBack) {
        ConsentRequestParameters params = null;
        // Only the develop environment with isTestAd set adds debug settings that register this
        // device as a test device.
        if(environment.equals("develop") && isTestAd) {
            LogUtils.logDebug("ConsentForm", "Test consent form is enable");
            // The uppercase MD5 hex of ANDROID_ID, which is also logged below.
            String deviceId = getHashedDeviceId(activity);
            LogUtils.logDebug("DeviceHashID", " " + deviceId);
            ConsentDebugSettings debugSettings =
                    new ConsentDebugSettings.Builder(activity).addTestDeviceHashedId(deviceId).setDebugGeography(1).build();
            params =
                    new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).setTagForUnderAgeOfConsent(false).setAdMobAppId(adMobID).build();
        } else {
            params =
                    new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).setAdMobAppId(adMobID).build();
        }

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> {
                    // When ads may already be requested, no form is loaded at all.
                    if (consentInformation.canRequestAds()) {
                        LogUtils.logDebug("ConsentForm", "Not required to show consent form");
                        onConsentDone(consentInformation,callBack);
                    } else {
                        LogUtils.logDebug("ConsentForm", "Load Consent Form");
                        UserMessagingPlatform.loadConsentForm(activity,
                                (ConsentForm consentForm) -> {
                                    // Only REQUIRED shows the form. The other three statuses
                                    // finish straight away without displaying anything.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                        LogUtils.logDebug("ConsentForm", "Show Consent Form");
                                        EventUtils.logEventWithParam(activity, "show_consent_form","","");
                                        consentForm.show(activity,
                                                (FormError formError) -> {
                                                    // After the form closes, the stored TCF
                                                    // purpose-consent string drives analytics only. Any
                                                    // "1" logs acceptance, otherwise a "0" logs refusal,
                                                    // and an empty string logs nothing. Example: "0100"
                                                    // logs acceptance because it contains a 1.
                                                    String consentString = SharePrefManager.getString("IABTCF_PurposeConsents","");
                                                    if(consentString!=null) {
                                                        if(consentString.contains("1")) {
                                                            LogUtils.logDebug("ConsentForm", "Consent");
                                                            EventUtils.logEventWithParam(activity, "user_consent_form_accept","","");
                                                        }else if(consentString.contains("0")) {
                                                            LogUtils.logDebug("ConsentForm", "Do not consent");
                                                            EventUtils.logEventWithParam(activity, "user_consent_form_not_accept","","");
                                                        }
                                                    }
                                                    onConsentDone(consentInformation,callBack);
                                                });
                                    } else if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                                        LogUtils.logDebug("ConsentForm", "Not required");
                                        onConsentDone(consentInformation,callBack);
                                    }else if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        LogUtils.logDebug("ConsentForm","Obtained");
                                        onConsentDone(consentInformation,callBack);
                                    }else if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                                        LogUtils.logDebug("ConsentForm","Unknown");
                                        onConsentDone(consentInformation,callBack);
                                    }
                                },
                                (FormError formError) -> {
                                    LogUtils.logDebug("ConsentForm", " " + formError.getMessage());
                                    onConsentDone(consentInformation,callBack);
                                });
                    }
                },
                (FormError formError) -> {
                    LogUtils.logDebug("ConsentForm", " " + formError.getMessage());
                    onConsentDone(consentInformation,callBack);
                });
    }

    /**
     * Marks can_request_ad only when the consent result allows ad requests. Once marked,
     * initConsentAndData skips the form on every later launch.
     */
    public static void onConsentDone(ConsentInformation consentInformation, ConsentFormCallBack callBack) {
        if (consentInformation.canRequestAds()) SharePrefManager.putBoolean("can_request_ad", true);
        if(callBack != null) callBack.onConsentResult();
    }

    public static boolean isPremiumUser() {
        return AdManager.isPremiumUser();
    }

    public static void setPremiumUser(boolean isPremiumUser) {
        AdManager.setPremiumUser(isPremiumUser);
    }

    /**
     * Compares the installed versionCode with the update_app JSON that parseAndSaveAppData stored.
     * Example: versionCode 12 against stored version 13 posts the dialog to the main thread.
     * Versions 13 and 13 report false, and so do an empty value or a missing key, the last two
     * through JSONException.
     */
    public static void checkAppUpdate(Activity activity,int versionCode, int layoutResID, UpdateCallBack callBack) {
        try {
            String updateDetails = SharePrefManager.getString("update_app", "");
            JSONObject json = new JSONObject(updateDetails);
            int version = json.getInt("version");
            String updateMessage = json.getString("update_message");
            String redirectLink = json.getString("redirect_link");
            if(versionCode < version && mainHandler!=null) {
                mainHandler.post(() -> showUpdateDialog(activity,updateMessage,redirectLink, layoutResID,callBack));
            } else if (callBack != null) callBack.onUpdateResult(false);
        } catch (JSONException e) {
            if (callBack != null) callBack.onUpdateResult(false);
        }
    }

    public static int getWaitTimeInSecond() {
        return AdManager.getWaitTimeInSecond();
    }

    public static String getStoreApiKey() {
        return AdManager.getStoreApiKey();
    }

    public static String getStoreDomain() {
        return AdManager.getStoreDomain();
    }

    public static String getTermsAndConditions() {
        return AdManager.getTermsAndConditions();
    }

    public static String getPrivacyPolicy() {
        return AdManager.getPrivacyPolicy();
    }

    public static boolean isAfterCallEnabled() {
        return AdManager.isAfterCallEnabled();
    }

    public static boolean isLauncherEnabled() {
        return AdManager.isLauncherEnabled();
    }

    public static boolean isRateDialogOnFeature() {
        return AdManager.isRateDialogOnFeature();
    }

    public static boolean isPremiumScreenInSplash() {
        return AdManager.isPremiumScreenInSplash();
    }

    /**
     * Shows a full-screen, non-cancelable dialog built from layoutResID, which must contain
     * tvUpdateMessage, ivExitButton and btnUpdate. With a null or finishing activity it reports
     * false and shows nothing.
     */
    public static void showUpdateDialog(Activity context, String updateMessage, String redirectLink, int layoutResID, UpdateCallBack callBack) {
        if (context != null && !context.isFinishing()) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(layoutResID);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.UpdateDialogAnimation;
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                // Immersive flags hide the status and navigation bars while the dialog is up.
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(false);

            TextView tvUpdateMessage;
            ImageView ivExitButton;

            tvUpdateMessage = dialog.findViewById(R.id.tvUpdateMessage);
            tvUpdateMessage.setText(updateMessage);

            ivExitButton = dialog.findViewById(R.id.ivExitButton);
            // Exit closes every activity of the task and then ends the process with
            // System.exit(0), so nothing after this click runs.
            ivExitButton.setOnClickListener(v -> {
                dialog.dismiss();

                if(!context.isFinishing()) {
                    context.finishAffinity();
                }
                System.exit(0);
            });

            // Reported before show() and before any button press, so true means the dialog is
            // displayed, not that the user chose to update.
            if (callBack != null) callBack.onUpdateResult(true);
            dialog.findViewById(R.id.btnUpdate).setOnClickListener(v -> {
                updateClicked = true;
                dialog.dismiss();
                // appOpenAdDisabled is an inherited AdManager field. It is set before the app
                // hands off to the store or the browser.
                appOpenAdDisabled = true;
                if (redirectLink.equals(context.getPackageName())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    context.startActivity(intent);
                } else {
                    Uri webPage = Uri.parse(redirectLink);
                    if (!(redirectLink.startsWith("http://") || redirectLink.startsWith("https://"))) {
                        webPage = Uri.parse("http://" + redirectLink);
                    }
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webPage);
                    context.startActivity(webIntent);
                }
            });
            dialog.show();
        } else if (callBack != null) callBack.onUpdateResult(false);
    }

    /**
     * Whole days between two instants, truncated toward zero. Example: 47 hours gives 1, and an
     * end 30 hours before the start gives -1.
     */
    public static int daysBetween(long startTimeMillis, long endTimeMillis) {
        long diffMillis = endTimeMillis - startTimeMillis;
        return (int) TimeUnit.MILLISECONDS.toDays(diffMillis);
    }

    /**
     * With offsetDays at 0, the add leaves the calendar unchanged, so this returns the current
     * time in milliseconds.
     */
    public static long getInstalledDateMillis() {
        Calendar calendar = Calendar.getInstance();

        int offsetDays = 0;
        calendar.add(Calendar.DAY_OF_YEAR, offsetDays);

        return calendar.getTimeInMillis();
    }

    // Screen width in dp; 700 when no activity is available.
    public static int getActivityWidthDp(Activity activity) {
        if (activity != null) {
            // Converts pixels to dp by dividing by density and truncating. Example: 1080 px at
            // density 2.75 gives 392.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            return (int) (outMetrics.widthPixels / density);
        }
        return 700;
    }

    // Screen width in dp; 700 when no context is available.
    public static int getScreenWidthDp(Context context) {
        if (context != null) {
            // Uses resource display metrics rather than an activity's display, so any context
            // works. Example: 720 px at density 2.0 gives 360.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float density = displayMetrics.density;
            return (int) (displayMetrics.widthPixels / density);
        }
        return 700;
    }

    /**
     * Reads the Play install referrer until one read succeeds. success_referrer is set only on the
     * OK path, so any failure leaves it clear and the next call tries again. A null context does
     * nothing.
     */
    public static void fetchInstallReferrer(Context context) {
        if (context != null) {
            if (!SharePrefManager.getBoolean("success_referrer", false)) {
                backgroundExecutor.execute(() -> {
                    InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(context).build();
                    installReferrerClient.startConnection(new InstallReferrerStateListener() {
                        @Override
                        public void onInstallReferrerSetupFinished(int responseCode) {
                            switch (responseCode) {
                                case InstallReferrerClient.InstallReferrerResponse.OK:
                                    try {
                                        ReferrerDetails response = installReferrerClient.getInstallReferrer();
                                        String referrerUrl = response.getInstallReferrer();
                                        long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                        long appInstallTime = response.getInstallBeginTimestampSeconds();

                                        // The referrer is a bare query string, so it is attached
                                        // to a placeholder URL to let getQueryParameter read it.
                                        // Example: "utm_source=a&utm_medium=b" yields source "a"
                                        // and medium "b".
                                        Uri uri = Uri.parse("https://dummy?" + referrerUrl);
                                        String source = uri.getQueryParameter("utm_source");
                                        String medium = uri.getQueryParameter("utm_medium");
                                        String campaign = uri.getQueryParameter("utm_campaign");

                                        // Only a present medium other than "cpc" marks the user
                                        // organic. "cpc" and a missing medium both store false.
                                        if (medium != null && !medium.equals("cpc")) {
                                            SharePrefManager.putBoolean("is_organic_user", true);
                                        } else {
                                            SharePrefManager.putBoolean("is_organic_user", false);
                                        }

                                        // The event name embeds the raw medium, so a missing
                                        // medium becomes "um_null" through string concatenation.
                                        EventUtils.logEventWithParam(context,"um_" + medium,"","");

                                        Bundle bundle = new Bundle();
                                        bundle.putString("utm_source", source);
                                        bundle.putString("utm_medium", medium);
                                        bundle.putString("utm_campaign", campaign);
                                        bundle.putLong("click_timestamp", referrerClickTime);
                                        bundle.putLong("install_timestamp", appInstallTime);

                                        EventUtils.logEvent(context, "install_referrer", bundle);
                                        // Set only after both events are logged, so a
                                        // RemoteException before this point leaves the lookup to
                                        // be retried on a later call.
                                        SharePrefManager.putBoolean("success_referrer", true);
                                        LogUtils.logDebug("CustomAds", "install referrer success");

                                        installReferrerClient.endConnection();

                                    } catch (RemoteException e) {
                                        LogUtils.logDebug("", "");
                                        installReferrerClient.endConnection();
                                    }
                                    break;
                                // These responses, and any other code, end the connection without
                                // setting success_referrer.
                                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                default:
                                    installReferrerClient.endConnection();
                                    break;
                            }
                        }
                        @Override
                        public void onInstallReferrerServiceDisconnected() {
                        }
                    });
                });
            }
        }
    }

    /**
     * Looks up the advertising ID on backgroundExecutor because the lookup blocks, then posts the
     * result to the main thread. Any exception or a null context posts an empty string instead. No
     * callback runs if mainHandler is null.
     */
    public static void fetchAdvertisingId(Context context, AdIdCallback callback) {
        if (context != null) {
            backgroundExecutor.execute(() -> {
                try {
                    String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            if (callback != null) callback.onAdIdReceived(advertisingId);
                        });
                    }
                } catch (Exception e) {
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            if (callback != null) callback.onAdIdReceived("");
                        });
                    }
                }
            });
        } else {
            if (mainHandler != null) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onAdIdReceived("");
                });
            }
        }
    }

    /**
     * Refreshes app data without the fallbacks of fetchAppData. On success it stores app_data and
     * parses with initAds false, so no ads are preloaded. No network, a null context, a non-JSON
     * or failed download, or a decryption error only log and never call callback.
     */
    public static void fetchAppDataFromUrl(Context context, DataCallback callback) {
        if (context != null) {
            if (InternetUtils.isNetworkAvailable(context)) {
                backgroundExecutor.execute(() -> {
                    try {
                        // fetchUrlContent runs synchronously here, so the JSONCallBack methods,
                        // and parseAndSaveAppData with them, run on the backgroundExecutor thread.
                        fetchUrlContent(decryptData(securityKey(), hexToBytes(appURL())), new JSONCallBack() {
                            @Override
                            public void onJsonLoaded(String jsonData) {
                                if (jsonData != null) {
                                    if(isJsonData(jsonData)) {
                                        LogUtils.logDebug("CustomAds", "App data get successfully : set app data.");
                                        SharePrefManager.putString("app_data", jsonData);
                                        parseAndSaveAppData(context, jsonData,false, callback);
                                    } else {
                                        LogUtils.logDebug("CustomAds", "App data get From APP URL : data is not in JSON format.");
                                    }
                                } else {
                                    LogUtils.logDebug("CustomAds", "App data not get From APP URL : data is null.");
                                }
                            }

                            @Override
                            public void onJsonFailed() {
                                LogUtils.logDebug("", "");
                            }
                        });
                    } catch (GeneralSecurityException | UnsatisfiedLinkError e) {
                        LogUtils.logDebug("", "");
                    }
                });
            } else {
                LogUtils.logDebug("CustomAds", "App data not get From APP URL : No Internet Connection.");
            }
        } else {
            LogUtils.logDebug("CustomAds", "App data not get From APP URL : Context is null.");
        }
    }

    /**
     * Downloads custom ad data from the store API only for non-premium users, when direct or
     * back-fill custom ads are on and at least one custom format is enabled. Those flags are
     * written by fetchRemoteConfig. Failure branches call notifyApiResult just as success does, so
     * callback cannot tell them apart.
     */
    public static void fetchCustomAdsFromApi(Context context, APICallback callback) {
        if (context != null) {
            if(!isPremiumUser()) {
                if ((isEnableDirectCustomAds() || isCustomAdsOnBackFillEnabled())
                        && (isCustomInterstitialAdEnabled() || isCustomBannerAdEnabled() || isCustomNativeAdEnabled() || isShowCustomAppOpenAd())) {
                    backgroundExecutor.execute(() -> {
                        // getStoreId is read on the worker thread. A null or empty store ID stops
                        // before any request is sent.
                        String storeId = getStoreId();
                        if (storeId != null && !storeId.isEmpty()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("store_id", storeId);
                            params.put("is_cache_enable", "0");
                            LogUtils.logDebug("CustomAds", "Getting custom ads data from API...");
                            VolleyUtils.getInstance().sendRequest(context, 1, getStoreDomain(), "api/v3/app-adds", params, new VolleyUtils.VolleyResponse() {
                                @Override
                                public void onSuccess(String apiData, String fieldName) {
                                    super.onSuccess(apiData, fieldName);
                                    // An empty response keeps the previously cached ad data.
                                    if (apiData != null && !apiData.isEmpty()) {
                                        SharePrefManager.putString("custom_ad_data_of_interstitial_native_and_banner", apiData);
                                    }
                                    notifyApiResult(callback,"Get custom ads data successfully.");
                                }

                                @Override
                                public void onError(String message, String fieldName) {
                                    super.onError(message, fieldName);
                                    notifyApiResult(callback,"Failed to get custom ads data from API. " + message);
                                }
                            });
                        } else {
                            notifyApiResult(callback,"Failed to get custom ads data (API not call) : Store id is empty.");
                        }
                    });
                } else {
                    notifyApiResult(callback,"Failed to get custom ads data (API not call) : show_direct_custom_ads or show_custom_ads_on_back_fill or (show_custom_interstitial_ad or show_custom_banner_ad or show_custom_native_ad or show_custom_app_open_ad) flag is false");
                }
            } else {
                notifyApiResult(callback,"Failed to get custom ads (API not call) : Premium User");
            }
        } else {
            notifyApiResult(callback,"Failed to get custom ads (API not call) : Context is null");
        }
    }

    /**
     * Logs the outcome and calls onSuccess whatever it was; the log message is the only record of
     * a failure.
     */
    public static void notifyApiResult(APICallback callback, String logMessage) {
        LogUtils.logDebug("CustomAds", logMessage);
        if(callback != null) callback.onSuccess();
    }

    /**
     * This and the load and show methods below forward their arguments unchanged to AdManager.
     */
    public static void showInterstitialAd(Activity activity, String interstitialId, InterstitialAdCallback callback) {
        AdManager.showInterstitialAd(activity, interstitialId,callback);
    }

    public static void showInterstitialAdWithCloseListener(Activity activity, String interstitialId, InterstitialAdCallback callback) {
        AdManager.showInterstitialAdWithCloseListener(activity, interstitialId,callback);
    }

    public static void loadLauncherInterstitialAd(Context context) {
            AdManager.loadLauncherInterstitialAd(context);
    }

    public static void showLauncherInterstitialAd(Activity context, String launcherId, InterstitialAdCallback callback) {
        AdManager.showLauncherInterstitialAd(context,launcherId,callback);
    }

    public static void showAppOpenAd(Activity context, String appOpenId, AppOpenAdCloseCallback callback) {
        AdManager.showAppOpenAd(context,appOpenId,callback);
    }

    public static void loadBannerAd(Activity context, ViewGroup adContainer, View icon, String bannerId, CustomBannerAdSize size, BannerAdCallback callback) {
        AdManager.loadBannerAd(context,adContainer,icon,bannerId,size,callback);
    }

    public static void loadAutoRefreshBannerAd(Activity context, ViewGroup adContainer, View icon,String bannerId, CustomBannerAdSize size, int seconds, BannerAdCallback callback) {
        AdManager.loadAutoRefreshBannerAd(context,adContainer,icon,bannerId,size,seconds,callback);
    }

    public static void loadNativeAd(Context context, ViewGroup adContainer, View icon,String nativeId, int adType, int color, NativeAdCallback callback) {
        AdManager.loadNativeAd(context,adContainer,icon,nativeId,adType,color,callback);
    }

    public static void loadRecyclerNativeAd(Context context, ViewGroup adContainer, View icon,String nativeId, int adType, int color,List<?> data, int index,  NativeAdCallback callback) {
        AdManager.loadRecyclerNativeAd(context,adContainer,icon,nativeId,adType,color,data,index,callback);
    }

    public static void loadAfterCallBannerAd(Context context, String bannerId, CustomBannerAdSize size) {
        AdManager.loadAfterCallBannerAd(context,bannerId,size);
    }

    public static void showAfterCallBannerAd(Activity context, ViewGroup adContainer, View icon,String bannerId, int seconds, AdCallbackShowPreLoaded callback) {
        AdManager.showAfterCallBannerAd(context,adContainer,icon,bannerId,seconds,callback);
    }

    /**
     * Copies each top-level key present into SharePrefManager, leaving keys absent from the JSON
     * at their old values. app_id and store_id go through getInt, so 42 or "42" is stored as "42".
     * A JSONException stops copying at that key, but earlier keys stay written and the steps after
     * the catch still run.
     */
    public static void parseAndSaveAppData(Context context, String responseData, boolean initAds, DataCallback callback) {
        try {
            JSONObject json = new JSONObject(responseData);
            if (json.has("app_id")) SharePrefManager.putString("app_id", String.valueOf(json.getInt("app_id")));
            if (json.has("store_id")) SharePrefManager.putString("store_id", String.valueOf(json.getInt("store_id")));
            if (json.has("store_domain")) SharePrefManager.putString("store_domain", json.getString("store_domain"));
            if (json.has("store_api_key")) SharePrefManager.putString("store_api_key", json.getString("store_api_key"));
            if (json.has("store_family_apps")) SharePrefManager.putString("store_family_apps", json.getString("store_family_apps"));
            if (json.has("privacy_policy")) SharePrefManager.putString("privacy_policy", json.getString("privacy_policy"));
            if (json.has("terms_and_conditions")) SharePrefManager.putString("terms_and_conditions", json.getString("terms_and_conditions"));
            if (json.has("wait_time_in_second")) SharePrefManager.putInt("wait_time_in_second", json.getInt("wait_time_in_second"));
            if (json.has("custom_page_url")) SharePrefManager.putString("custom_page_url", json.getString("custom_page_url"));
            // Stored as JSON text, which checkAppUpdate and getUpdateDetails parse later.
            if (json.has("update_app")) SharePrefManager.putString("update_app",json.getString("update_app"));

            if (json.has("ads_all_data")) {
                // Read with getString, which on Android turns a nested object into its JSON text.
                // ads_all_data may therefore arrive as an object or as a string holding JSON.
                JSONObject jsonObject = new JSONObject(json.getString("ads_all_data"));

                if (jsonObject.has("show_loader_before_inter_ad")) {
                    SharePrefManager.putBoolean("show_loader_before_inter_ad", jsonObject.getBoolean("show_loader_before_inter_ad"));
                }
                if (jsonObject.has("loading_time_in_milliseconds_before_inter_ad")) {
                    SharePrefManager.putInt("loading_time_in_milliseconds_before_inter_ad", jsonObject.getInt("loading_time_in_milliseconds_before_inter_ad"));
                }

                if (jsonObject.has("set_shimmer_effect_to_cta_view")) {
                    SharePrefManager.putBoolean("set_shimmer_effect_to_cta_view", jsonObject.getBoolean("set_shimmer_effect_to_cta_view"));
                }

                if (jsonObject.has("set_bounce_animation_to_cta_view")) {
                    SharePrefManager.putBoolean("set_bounce_animation_to_cta_view", jsonObject.getBoolean("set_bounce_animation_to_cta_view"));
                }

                if (jsonObject.has("ad_data_ids")) {
                    SharePrefManager.putString("ad_data_ids",jsonObject.getString("ad_data_ids"));
                }

                if (jsonObject.has("show_key_of_ads")) {
                    SharePrefManager.putString("show_key_of_ads",jsonObject.getString("show_key_of_ads"));
                }
            }
        } catch (JSONException e) {
            LogUtils.logDebug("", "");
        }
        // Runs on the caller's thread, which for fetchAppData is the backgroundExecutor thread.
        AdManager.loadTopOnAppOpenAd();
        // The callback gets the raw responseData even when parsing failed, including an empty
        // string.
        if(mainHandler != null)  mainHandler.post(() -> {
            if(callback!=null) callback.onDataReceived(responseData);
            // Ads are preloaded only when initAds is true and direct custom ads are off. The
            // splash app-open ad loads when App_Open_Splash is enabled, or when appOpenAdEnabled
            // and App_Open are both true. Example: appOpenAdEnabled true with both flags false
            // loads no splash ad.
            if (!isEnableDirectCustomAds() && initAds) {
                boolean backFillFlag = isAdEnabled("App_Open");
                boolean openSplashFlag = isAdEnabled("App_Open_Splash");
                if ((appOpenAdEnabled && backFillFlag) ||openSplashFlag) {
                    AdManager.loadSplashAppOpenAd(context);
                }
                AdManager.preloadAds(context);
            }
        });
    }

    /**
     * Blocking HTTPS GET with 1200 ms connect and read timeouts, so it must run off the main
     * thread. onJsonLoaded receives the body for HTTP 200, and onJsonFailed covers any other
     * status or an IOException.
     */
    public static void fetchUrlContent(String urlString, JSONCallBack listener) {
        boolean success = false;
        HttpsURLConnection urlConnection = null;

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(1200);
            urlConnection.setReadTimeout(1200);
            urlConnection.connect();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a trailing newline, so a non-empty body ends with one.
                    // isJsonData trims the body before checking it.
                    result.append(line).append("\n");
                }
                reader.close();
                // Set before the listener runs, so onJsonFailed cannot follow onJsonLoaded.
                success = true;
                if(listener!=null) listener.onJsonLoaded(result.toString());
            }
        } catch (IOException e) {
            LogUtils.logDebug("", "");
        } finally {
            // Runs on every path through the try, including errors.
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    LogUtils.logDebug("", "");
                }
            }
        }
        if (!success && listener!=null) listener.onJsonFailed();
    }

    public static void showRewardAd(Activity activity, String rewardAdId, RewardAdCallback callback) {
        AdManager.showRewardAd(activity, rewardAdId, callback);
    }

    /**
     * Returns the stored update_app fields through the callback. Missing, empty or malformed data
     * gives version 0 with empty strings, so any installed versionCode above 0 reads as current.
     */
    public static void getUpdateDetails(UpdateDetailsCallBack callBack) {
        try {
            String latestUpdateDetails = SharePrefManager.getString("update_app", "");
            if(latestUpdateDetails!=null && !latestUpdateDetails.isEmpty()) {
                JSONObject json = new JSONObject(latestUpdateDetails);
                int version = json.getInt("version");
                String updateMessage = json.getString("update_message");
                String redirectLink = json.getString("redirect_link");
                if(callBack != null) callBack.onUpdateDetails(version,updateMessage,redirectLink);
            } else if (callBack != null) callBack.onUpdateDetails(0,"","");
        } catch (JSONException e) {
            if (callBack != null) callBack.onUpdateDetails(0,"","");
        }
    }

    /**
     * Successful JSON is stored and parsed with initAds true. No network, a null context, a
     * non-JSON or failed download, and a caught decryption or native-link error all fall back to
     * initAppData, which parses stored or bundled data instead.
     */
    public static void fetchAppData(Context context, DataCallback callback) {
        if (context != null) {
            if (InternetUtils.isNetworkAvailable(context)) {
                backgroundExecutor.execute(() -> {
                    try {
                        fetchUrlContent(decryptData(securityKey(), hexToBytes(appURL())), new JSONCallBack() {
                            @Override
                            public void onJsonLoaded(String jsonData) {
                                if (jsonData != null) {
                                    if(isJsonData(jsonData)) {
                                        LogUtils.logDebug("CustomAds", "App data get successfully : set app data.");
                                        SharePrefManager.putString("app_data", jsonData);
                                        parseAndSaveAppData(context, jsonData,true, callback);
                                    } else {
                                        LogUtils.logDebug("CustomAds", "App data get From APP URL : data is not in JSON format.");
                                        initAppData(context, callback);
                                    }
                                } else {
                                    LogUtils.logDebug("CustomAds", "App data not get From APP URL : data is null.");
                                    initAppData(context, callback);
                                }
                            }

                            @Override
                            public void onJsonFailed() {
                                initAppData(context, callback);
                            }
                        });
                    } catch (GeneralSecurityException | UnsatisfiedLinkError e) {
                        LogUtils.logDebug("", "");
                        initAppData(context, callback);
                    }
                });
            } else {
                LogUtils.logDebug("CustomAds", "App data not get From APP URL : No Internet Connection.");
                initAppData(context, callback);
            }
        } else {
            LogUtils.logDebug("CustomAds", "App data not get From APP URL : Context is null.");
            initAppData(null, callback);
        }
    }

    /**
     * Without can_request_ad, the consent form runs first and its callback starts fetchAppData.
     * App data loading and ad preloading therefore wait for the consent result on such launches.
     */
    public static void initConsentAndData(Activity activity,String adMobID, boolean isTestAd, DataCallback callback) {
        if(activity!=null) {
            boolean isPermissionMethodCall = SharePrefManager.getBoolean("can_request_ad", false);
            if (!isPermissionMethodCall){
                LogUtils.logDebug("ConsentForm", "Checking for consent form...");
                showConsentForm(activity,adMobID,isTestAd,()->fetchAppData(activity,callback));
            } else {
                fetchAppData(activity,callback);
            }
        } else {
            LogUtils.logDebug("CustomAds", "App data not get From APP URL : Context is null.");
            // A null activity marks consent as handled without any form, so later calls with an
            // activity also skip it. It then parses stored or bundled data.
            SharePrefManager.putBoolean("can_request_ad", true);
            initAppData(null,callback);
        }
    }

    /**
     * Prefers the app_data saved by the last successful fetch. Only when none is stored does it
     * decrypt the bundled default and save it. If decryption fails, "" is saved and parsed, so the
     * next call tries the default again and the callback receives "".
     */
    public static void initAppData(Context context, DataCallback callback) {
        String appData = "";
        String inputData = SharePrefManager.getString("app_data", "");
        if (inputData.isEmpty()) {
            try {
                appData = decryptData(securityKey(), hexToBytes(defaultData()));
            } catch (GeneralSecurityException | UnsatisfiedLinkError e) {
                LogUtils.logDebug("", "");
            }
            if (!appData.isEmpty()) {
                LogUtils.logDebug("CustomAds", "Set default app data.");
            } else {
                LogUtils.logDebug("CustomAds", "Default app data is empty. App Data not set.");
            }
            SharePrefManager.putString("app_data", appData);
            parseAndSaveAppData(context, appData,true, callback);
        } else {
            LogUtils.logDebug("CustomAds", "Set already stored data.");
            parseAndSaveAppData(context, SharePrefManager.getString("app_data", ""),true, callback);
        }
    }

    /**
     * Returns the uppercase MD5 hex of ANDROID_ID, which showConsentForm uses to register a test
     * device.
     */
    public static String getHashedDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return md5Hex(androidId);
    }

    /**
     * Each digest byte becomes two hex digits, with single digits padded by a leading zero.
     * Example: 0x0A gives "a", then "0a", and "0A" after uppercasing. getBytes uses the platform
     * default charset, and null is returned if MD5 is unavailable.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hashBytes = digest.digest(input.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static boolean isJsonData(String response) {
        return looksLikeJson(response);
    }

    /**
     * Checks only the first non-whitespace character. Example: "  [1]" passes, "<html>" and null
     * fail, and "{bad" passes here but fails later when parsed.
     */
    public static boolean looksLikeJson(String response) {
        if (response == null) {
            return false;
        }
        String trimmed = response.trim();
        return trimmed.startsWith("{") || trimmed.startsWith("[");
    }

    /**
     * Shared failure path for fetchTrendingApps: logs the reason and calls onFailed.
     */
    public static void onTrendingAppsFailed(TrendingAppsCallback callBack,String message) {
        LogUtils.logDebug("TrendingApps", message);
        if (callBack != null) callBack.onFailed();
    }

    /**
     * Reads the store ID on the worker thread, then posts store_id and store_type to the
     * trending_app endpoint. A null activity, no network or an empty store ID report onFailed.
     * Success hands back the raw response.
     */
    public static void fetchTrendingApps(Activity activity,TrendingAppsCallback callBack) {
        if (activity != null) {
            if (InternetUtils.isNetworkAvailable(activity)) {
                backgroundExecutor.execute(() -> {
                    String storeId = getStoreId();
                    if (storeId != null && !storeId.isEmpty()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("store_id", storeId);
                        params.put("store_type", String.valueOf(1));
                        LogUtils.logDebug("TrendingApps", "get Trending Apps...");
                        VolleyUtils.getInstance().sendRequest(activity, 1, getStoreDomain(), "api/v3/trending_app", params, new VolleyUtils.VolleyResponse() {
                            @Override
                            public void onSuccess(String data, String fieldName) {
                                super.onSuccess(data, fieldName);
                                LogUtils.logDebug("TrendingApps", "Trending Apps get successfully.");
                                if (callBack != null) callBack.onTrendingAppsLoaded(data);
                            }

                            @Override
                            public void onError(String message, String fieldName) {
                                super.onError(message, fieldName);
                                onTrendingAppsFailed(callBack,"Api calling failed. " + message);
                            }
                        });
                    } else {
                        onTrendingAppsFailed(callBack,"Store id is empty");
                    }
                });
            } else {
                onTrendingAppsFailed(callBack,"No Internet Connection");
            }
        } else {
            onTrendingAppsFailed(callBack,"Activity is null");
        }
    }

    /**
     * Failure path used by NewAppsVolleyResponse.
     */
    public static void onNewAppsFailed(NewAppsCallback callBack,String message) {
        LogUtils.logDebug("NewApps", message);
        if (callBack != null) callBack.onFailed();
    }

    /**
     * Failure path used by FeedbackVolleyResponse.
     */
    public static void onFeedbackFailed(UserFeedBackCallback callBack, String message) {
        LogUtils.logDebug("UserFeedback", message);
        if (callBack != null) callBack.onFailed();
    }

    /**
     * Used by VideoCodeReferrerListener. An empty string delivered on the main thread tells the
     * callback that no video code is available.
     */
    public static void notifyVideoDataFailed(VideoDataCallBack callBack) {
        if (mainHandler != null) {
            mainHandler.post(() -> {
                if (callBack != null) callBack.onVideoDataReceived("");
            });
        }
    }

    /**
     * Configures Remote Config with a 10-second minimum fetch interval, listens for live updates,
     * then fetches and activates. On success, the Custom_App_Data JSON is copied into
     * SharePrefManager and fetchCustomAdsFromApi runs, after which the callback gets the config
     * instance on the main thread. Failures, no network and a null context report onFailed with a
     * reason.
     */
    public static void fetchRemoteConfig(Context context, RemoteConfigCallback callback) {
        if (context != null) {
            if(InternetUtils.isNetworkAvailable(context)){
                backgroundExecutor.execute(() -> {
                    FirebaseRemoteConfig myRemoteConfig = FirebaseRemoteConfig.getInstance();
                     FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(10L)
                            .build();
                    myRemoteConfig.setConfigSettingsAsync(configSettings);
                    // Each call adds another update listener. When an update arrives, values are
                    // fetched and activated again.
                    myRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
                        @Override
                        public void onUpdate(ConfigUpdate configUpdate) {
                            myRemoteConfig.fetchAndActivate()
                                    .addOnSuccessListener(task -> {
                                        if (task) {
                                            LogUtils.logDebug("CustomAds", "Remote Config updated");
                                            myRemoteConfig.fetchAndActivate();
                                        }
                                    });
                        }

                        @Override
                        public void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
                            LogUtils.logDebug("CustomAds","Failed to update Remote Config.");
                        }
                    });

                    LogUtils.logDebug("CustomAds","Getting data from Remote Config...");
                    // Task listeners added without an executor run on the main thread, so the JSON
                    // below is parsed there.
                    myRemoteConfig
                            .fetchAndActivate()
                            .addOnSuccessListener(task -> {
                                // task is true when new values were activated. The extra
                                // fetchAndActivate is not awaited before the values are read
                                // below.
                                if (task) {
                                   myRemoteConfig.fetchAndActivate();
                                }
                                LogUtils.logDebug("CustomAds","Get data from Remote Config successfully.");
                                // Remote Config returns an empty string for an unknown key, which
                                // skips both the parsing and the store API call.
                                String CustomAppData = myRemoteConfig.getString("Custom_App_Data");
                                if (!CustomAppData.isEmpty()) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(CustomAppData);
                                        // Per-user flags apply only when both the organic and
                                        // non-organic blocks exist. isOrganicUser picks one block,
                                        // and only keys present in it overwrite stored values.
                                        if (jsonObject.has("organic_user") && jsonObject.has("non_organic_user")) {
                                            JSONObject userTypeData;
                                            if(isOrganicUser()) {
                                                userTypeData = jsonObject.getJSONObject("organic_user");
                                            } else {
                                                userTypeData = jsonObject.getJSONObject("non_organic_user");
                                            }

                                            if (userTypeData.has("show_custom_interstitial_ad")) {
                                                SharePrefManager.putBoolean("show_custom_interstitial_ad", userTypeData.getBoolean("show_custom_interstitial_ad"));
                                            }

                                            if (userTypeData.has("show_custom_native_ad")) {
                                                SharePrefManager.putBoolean("show_custom_native_ad", userTypeData.getBoolean("show_custom_native_ad"));
                                            }

                                            if (userTypeData.has("show_custom_banner_ad")) {
                                                SharePrefManager.putBoolean("show_custom_banner_ad", userTypeData.getBoolean("show_custom_banner_ad"));
                                            }

                                            if (userTypeData.has("show_custom_app_open_ad")) {
                                                SharePrefManager.putBoolean("show_custom_app_open_ad", userTypeData.getBoolean("show_custom_app_open_ad"));
                                            }

                                            if (userTypeData.has("show_custom_ads_on_back_fill")) {
                                                SharePrefManager.putBoolean("show_custom_ads_on_back_fill", userTypeData.getBoolean("show_custom_ads_on_back_fill"));
                                            }

                                            if (userTypeData.has("show_direct_custom_ads")) {
                                                SharePrefManager.putBoolean("show_direct_custom_ads", userTypeData.getBoolean("show_direct_custom_ads"));
                                            }

                                            if (userTypeData.has("show_custom_webview")) {
                                                SharePrefManager.putBoolean("show_custom_webview", userTypeData.getBoolean("show_custom_webview"));
                                            }

                                            if (userTypeData.has("custom_webview_show_count")) {
                                                SharePrefManager.putInt("custom_webview_show_count", userTypeData.getInt("custom_webview_show_count"));
                                            }

                                            if (userTypeData.has("close_button_show_delay_of_inter_ad_in_second")) {
                                                SharePrefManager.putInt("close_button_show_delay_of_inter_ad_in_second", userTypeData.getInt("close_button_show_delay_of_inter_ad_in_second"));
                                            }

                                            if (userTypeData.has("custom_webview_title")) {
                                                SharePrefManager.putString("custom_webview_title", userTypeData.getString("custom_webview_title"));
                                            }

                                            if (userTypeData.has("show_aftercall")) {
                                                SharePrefManager.putBoolean("show_aftercall", userTypeData.getBoolean("show_aftercall"));
                                            }

                                            if (userTypeData.has("show_launcher")) {
                                                SharePrefManager.putBoolean("show_launcher", userTypeData.getBoolean("show_launcher"));
                                            }

                                            if (userTypeData.has("show_rate_dialog_on_feature")) {
                                                SharePrefManager.putBoolean("show_rate_dialog_on_feature", userTypeData.getBoolean("show_rate_dialog_on_feature"));
                                            }

                                            if (userTypeData.has("show_premium_screen_in_splash_flow")) {
                                                SharePrefManager.putBoolean("show_premium_screen_in_splash_flow", userTypeData.getBoolean("show_premium_screen_in_splash_flow"));
                                            }
                                        }

                                        // button_url and show_game_button sit at the top level of
                                        // Custom_App_Data, so they apply to both user types.
                                        if(jsonObject.has("button_url")) {
                                            SharePrefManager.putString("button_url", jsonObject.getString("button_url"));
                                        }


                                        if(jsonObject.has("show_game_button")) {
                                            SharePrefManager.putBoolean("show_game_button", jsonObject.getBoolean("show_game_button"));
                                        }

                                        // server_data_v1 holds a string that parseServerModel
                                        // turns into a model. Nothing is stored when
                                        // parseServerModel returns null.
                                        if(jsonObject.has("server_data_v1")) {
                                            ServerModel serverModel = parseServerModel(jsonObject.getString("server_data_v1"));
                                            if(serverModel!=null) {
                                                SharePrefManager.putString("user_name", serverModel.getUserName());
                                                SharePrefManager.putString("password", serverModel.getPassword());
                                                SharePrefManager.putString("server_url", serverModel.getServerURL());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        LogUtils.logDebug("", "");
                                    }
                                    // Runs even after a JSONException, using whatever flags were
                                    // written, and ignores its callback.
                                    fetchCustomAdsFromApi(context,()->{});
                                }
                                // Posted whether or not Custom_App_Data had content.
                                if(mainHandler != null)mainHandler.post(() -> {if(callback != null) callback.onConfigFetched(myRemoteConfig); });
                            })
                            .addOnFailureListener(e -> {
                                LogUtils.logDebug("CustomAds","Failed to get data from remote config");
                                if(mainHandler != null)mainHandler.post(() -> {if(callback != null) callback.onFailed(e.getMessage()); });
                            });
                });
            } else {
                LogUtils.logDebug("CustomAds","Failed to get data from remote config. No Internet Connection");
                if(mainHandler != null)mainHandler.post(() -> {if(callback != null) callback.onFailed("No Internet Connection"); });
            }
        } else {
            LogUtils.logDebug("CustomAds","Failed to get data from remote config. Context is null");
            if(mainHandler != null) mainHandler.post(() -> {if(callback != null)callback.onFailed("Context is null"); });
        }
    }

    /**
     * Two hex characters make one byte, high nibble first. Example: "0a1F" gives {0x0A, 0x1F}. A
     * null or odd-length string returns null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Blowfish decryption with the provider's default mode and padding; the key bytes and the
     * result both use the platform default charset. Every declared exception extends
     * GeneralSecurityException, which is what callers catch, so a wrong key or corrupt input
     * reaches them as that type.
     */
    public static String decryptData(String key, byte[] encryptedBytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec secretKeySpec;
        Cipher cipher;
        byte[] decryptedBytes;
        secretKeySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
        cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }

    /**
     * In the develop environment, the SDK waits for the advertising ID. fetchAdvertisingId queues
     * a task on the same executor and posts its result to the main thread, so init and the
     * debugger setup run there, with "" as the ID if the lookup failed. Any other environment, or
     * a null one, initializes directly on the worker thread.
     */
    public static void initTopOnSdk(Context context, String appId, int debugLevel, String environment) {
        backgroundExecutor.execute(() -> {
            if(environment != null) {
                if(environment.equals("develop")) {
                    fetchAdvertisingId(context, adId -> {
                        TUSDK.init(context, appId, sdkKey);
                        TUSDK.setDebuggerConfig(context, adId, new TUDebuggerConfig.Builder(debugLevel).build());
                        TUSDK.setNetworkLogDebug(true);
                        TUSDK.integrationChecking(context);
                    });
                } else {
                    TUSDK.init(context, appId, sdkKey);

                }
            } else {
                TUSDK.init(context, appId, sdkKey);
            }
        });
    }

}
