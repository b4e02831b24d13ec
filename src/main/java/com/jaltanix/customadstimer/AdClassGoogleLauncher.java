package com.jaltanix.customadstimer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jaltanix.customadstimer.utils.LogUtils;

/**
 * All state is static: one stored ad, one showing flag and one close callback are shared by every
 * caller.
 */
@SuppressLint("StaticFieldLeak")
class AdClassGoogleLauncher {
    public static InterstitialAd interstitialAd;
    public static boolean adShowing;
    public static AppDataUtils.InterstitialAdCloseCallback closeCallback;


    /**
     * This method is used to load Interstitial Launcher ad ( Single Interstitial Ad )
     * Callback listener is used for get callback function when an ad is load or failed
     * @param context Context is required to get {@link Context}
     * @param callback Listener {@link AppDataUtils.InterstitialAdLoadCallback}
     * @param placementId placement id of the ad
     */
    public static void requestAd(final Context context, String placementId, final AppDataUtils.InterstitialAdLoadCallback callback) {
        // Only a null context reaches the else branch. Neither that branch nor an empty placement
        // id ever invokes the callback.
        if (context != null) {
            {
                // Check placement id is not null or empty
                if (placementId != null && !placementId.isEmpty()) {
                    // The load is asynchronous, so the request log and event below fire before any
                    // load result arrives.
                    InterstitialAd.load(context, placementId,
                            new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    // A successful load replaces any ad stored earlier.
                                    interstitialAd = ad;
                                    // The ad index is read when the load finishes, not when it was
                                    // requested.
                                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is loaded. Ad id - " + placementId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());

                                    // Log ad load event
                                    logEvent(context, "launcher_interstitial_load");

                                    // Track the ad load event
                                    onAdLoadTracked(context, placementId);

                                    // Set an OnPaidEventListener to listen for paid revenue events from the ad
                                    ad.setOnPaidEventListener((adValue) -> trackImpression(context, "Interstitial", adValue, placementId));

                                    // The full-screen callback is attached only after this
                                    // returns. Any full-screen callback set during onAdLoaded is
                                    // overwritten by it.
                                    if (callback != null) {
                                        callback.onAdLoaded();
                                    }

                                    // Set FullScreenContentCallback to handle events during the ad's lifecycle
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is Close.");
                                            logEvent(context, "launcher_interstitial_close");
                                            adShowing = false;
                                            dispatchClose();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            super.onAdImpression();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is show. Ad id - " + placementId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                                            logEvent(context, "launcher_interstitial_show");
                                            // Once shown, the index resets to FIRST and loading is
                                            // allowed again. The reference is dropped because a
                                            // shown interstitial cannot be shown again.
                                            AdManager.launcherInterstitialLoadAllowed = true;
                                            AdManager.launcherInterstitialAdIndex = AdManager.AD_ID.FIRST;
                                            adShowing = true;
                                            interstitialAd = null;
                                        }

                                        @Override
                                        public void onAdClicked() {
                                            super.onAdClicked();
                                            onAdClickTracked(context);
                                            logEvent(context, "launcher_interstitial_click");
                                        }
                                    });

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // A failed load also discards any ad stored earlier.
                                    interstitialAd = null;
                                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is failed to load. Error - " + loadAdError + " Ad id - " + placementId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                                    logEvent(context, "launcher_interstitial_fail");
                                    if (callback != null) {
                                        callback.onAdLoadFailed();
                                    }

                                }
                            });

                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) requested. Ad id - " + placementId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                    logEvent(context, "launcher_interstitial_request");
                } else {
                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) not requested. Placement id is null or Empty. Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                }
            }
        } else {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) not requested. Either Premium User or no internet connection or activity is null");

        }
    }


    /**
     * This is method is used to show Interstitial Launcher Ad
     * The ad is displayed if the timer is expired
     * Callback listener is used for get callback function when an ad is closed,failed or not load
     *
     * @param activity Activity is required to show ad using activity context
     * @param isTimerFinished Boolean type parameter work as (check if ad timer is expired or not)
     * @param callback Listener {@link AppDataUtils.InterstitialAdCloseCallback}
     */
    public static void showAd(final Activity activity, final boolean enableDialog, int dialogLayout, int delay, boolean isTimerFinished, AppDataUtils.InterstitialAdCloseCallback callback) {
        // Stored before any check so that every exit path reports to this caller. It replaces the
        // previous caller's callback.
        closeCallback = callback;
        if (activity != null) {
            // A running timer reports dismiss then close. A missing ad reports only onInterstitialShow,
            // with no dismiss.
            if (isTimerFinished) {
                if (interstitialAd != null) {
                    try {
                        if (enableDialog) {
                            // The full-screen dialog covers the screen for the delay before the ad
                            // is shown.
                            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                            dialog.setContentView(dialogLayout);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Cutout mode exists only from API 28.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    WindowManager.LayoutParams lp = window.getAttributes();
                                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                                }
                                int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                window.getDecorView().setSystemUiVisibility(flags);
                            }
                            dialog.setCancelable(false);
                            // The dialog is shown only while the activity is alive. The delayed
                            // task is posted either way.
                            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                                dialog.show();
                            }
                            // The no-arg Handler needs a looper on the calling thread. Without one
                            // it throws, and the catch below reports dismiss and close.
                            new Handler().postDelayed(() -> {
                                // Dismiss is reported before the show attempt. The ad is checked
                                // again because it may have been shown or cleared during the
                                // delay.
                                dismissAd();
                                if (interstitialAd != null) {
                                    interstitialAd.show(activity);
                                    // The show time is saved when show is called, not when the ad
                                    // actually appears.
                                    AdManager.saveLastInterShowTime();
                                } else {
                                    notifyAdClosed();
                                }
                                // The dialog stays up 500 ms after the show call. It is then
                                // dismissed only if the activity is still alive.
                                new Handler().postDelayed(() -> {
                                    if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                                        try {
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                            LogUtils.logDebug("", "");
                                        }
                                    }
                                }, 500);
                            }, delay);
                        } else {
                            // This replaces the load-time callback. Unlike that one, it also
                            // reports dismiss before close.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher) is close.");
                                    logEvent(activity,"launcher_interstitial_close");
                                    adShowing = false;
                                    dismissAd();
                                    dispatchClose();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is show. Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                                    logEvent(activity,"launcher_interstitial_show");
                                    AdManager.launcherInterstitialLoadAllowed = true;
                                    AdManager.launcherInterstitialAdIndex = AdManager.AD_ID.FIRST;
                                    adShowing = true;
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    onAdClickTracked(activity);
                                    // Track the interstitial ad click event
                                    logEvent(activity,"launcher_interstitial_click");
                                }
                            });

                            interstitialAd.show(activity);
                            AdManager.saveLastInterShowTime();
                        }
                    } catch (Exception e) {
                        dismissAd();
                        notifyAdClosed();
                    }
                } else {
                    LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is not show (Not Ready). Ad is null");
                    notifyAdNotShown();
                }
            } else {
                LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is not show. Timer is running");
                dismissAd();
                notifyAdClosed();
            }
        } else {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(Google) is not show. Activity is null");
            dismissAd();
            notifyAdClosed();
        }
    }


    /**
     * This is method is used to dispatch interstitial ad close callback
     */
    public static void dispatchClose() {
        // Forwards to notifyAdClosed and nothing else.
        notifyAdClosed();
    }

    /**
     * This method is used to forward the dismiss notification to the close callback
     */
    public static void dismissAd(){
        // Only notifies the callback; no ad or dialog is closed here.
        notifyAdDismissed();
    }

    /**
     * This method is used to notify an ad is dismissed
     */
    public static void notifyAdDismissed() {
        // Every notify method does nothing when no callback is stored. The callback is never
        // cleared, so later events reach the last caller that registered.
        if (closeCallback != null) {
            closeCallback.onInterstitialFailed();
        }
    }

    /**
     * This method is used to notify an ad is closed
     */
    public static void notifyAdClosed() {
        if (closeCallback != null) {
            closeCallback.onAdClose();
        }
    }
    
    /**
    * This method is used to notify an ad is not shown
    */
    public static void notifyAdNotShown() {
        if (closeCallback != null) {
            closeCallback.onInterstitialShow();
        }
    }

    /**
     * This function is used to track ad impression
     *
     * @param context  {@link Context}
     * @param adType    String, relevant ad type
     * @param adValue   {@link AdValue}
     * @param placementId   String, unique placement id of the ad
     */
    public static void trackImpression(Context context, String adType, AdValue adValue, String placementId) {
        //For Total Paid Ads Calculation
        EventUtils.logAdmobRevenueEvent(context, "ad_impression", adValue, placementId, adType);

        //For Network Wise Paid Ad Calculation
        EventUtils.logAdmobRevenueEvent(context, "network_ad_impression", adValue, placementId, adType);

        //For Inter Launcher Paid Ad Calculation
        EventUtils.logAdmobRevenueEvent(context, "inter_launcher_ad_impression", adValue, placementId, adType);
    }


    /**
     * This function is used for the ad load event
     *
     * @param context           {@link Context}
     * @param placementId       String, unique placement id of the ad
     */
    public static void onAdLoadTracked(Context context, String placementId) {
        // Add your ad load tracking implementation here
    }

    /**
     * This function is used for the ad's click event
     *
     * @param context       {@link Context}
     */
    public static void onAdClickTracked(Context context) {
        // Add your ad click tracking implementation here
    }

    /**
     * This is method is used to log events
     *
     * @param context  {@link Context}
     * @param event    String, unique event name
     */
    public static void logEvent(Context context, String event) {
        // Every event is sent with both extra arguments empty.
        EventUtils.logEventWithParam(context, event, "", "");
    }

}
