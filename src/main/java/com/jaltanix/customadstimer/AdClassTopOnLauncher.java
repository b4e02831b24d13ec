/*
 * Loads and shows one full-screen interstitial ad through the interstitial SDK, and reports its
 * lifecycle to analytics and to a caller-supplied close callback. The loaded ad and that callback
 * live in static fields, and every method here shares them. loadInterstitial must run first: it
 * creates the ad, attaches a listener for load, show, click and close events, and starts an
 * asynchronous load. showInterstitial runs later. It checks the activity, the timer and whether
 * the ad is ready, then shows the ad either at once or after a full-screen loader dialog.
 * Analytics events go through EventUtils, with a Bundle built from the ad's info.
 */
package com.jaltanix.customadstimer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaltanix.customadstimer.utils.LogUtils;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.interstitial.api.TUInterstitial;
import com.torvolia.interstitial.api.TUInterstitialListener;

@SuppressLint("StaticFieldLeak")
class AdClassTopOnLauncher {
    /**
     * Set to true by the show handler of either listener and back to false by either close
     * handler; nothing else in this class changes it.
     */
    public static boolean isAdShowing = false;

    /**
     * Holds one shared instance; each loadInterstitial call replaces it, and showInterstitial
     * shows whichever instance is stored when it runs.
     */
    public static TUInterstitial interstitialAd;
    /**
     * Replaced at the start of every showInterstitial call, so every notify method reaches the
     * callback of the latest show attempt; while it is null they do nothing.
     */
    public static AppDataUtils.InterstitialAdCloseCallback closeCallback;

    /**
     * Same result as buildAdBundle, so the info must be non-null; both callers check for null
     * first.
     */
    public static Bundle toAdBundle(TUAdInfo tuAdInfo) {
        return buildAdBundle(tuAdInfo);
    }

    public static void dispatchAdClose() {
        notifyAdClose();
    }

    public static void finishAd() {
        runFinishCallback();
    }

    /**
     * Sends onInterstitialFailed to the stored callback. showInterstitial calls it on every early
     * exit and just before the delayed show, and the direct-show close handler calls it too.
     */
    public static void runFinishCallback() {
        if (closeCallback != null) {
            closeCallback.onInterstitialFailed();
        }
    }

    /**
     * Maps a TopOn network firm id to a readable platform name.
     */
    public static String getNetworkName(int networkFirmId) {
        // Ids with no listed name, and any id outside 1 to 66, give the empty string; for example
        // 18 and 0 both return "", which buildAdBundle then stores as ad_platform.
        String networkPlatformName = "";

        if (networkFirmId == 1) {
            networkPlatformName = "Facebook(Meta)";
        } else if (networkFirmId == 2) {
            networkPlatformName = "Admob";
        } else if (networkFirmId == 3) {
            networkPlatformName = "Inmobi";
        } else if (networkFirmId == 4) {
            networkPlatformName = "Flurry";
        } else if (networkFirmId == 5) {
            networkPlatformName = "Applovin";
        } else if (networkFirmId == 6) {
            networkPlatformName = "Mintegral";
        } else if (networkFirmId == 7) {
            networkPlatformName = "Mopub";
        } else if (networkFirmId == 8) {
            networkPlatformName = "Tencent Ads（GDT";
        } else if (networkFirmId == 9) {
            networkPlatformName = "Chartboost";
        } else if (networkFirmId == 10) {
            networkPlatformName = "Tapjoy";
        } else if (networkFirmId == 11) {
            networkPlatformName = "Ironsource";
        } else if (networkFirmId == 12) {
            networkPlatformName = "UnityAds";
        } else if (networkFirmId == 13) {
            networkPlatformName = "Vungle";
        } else if (networkFirmId == 14) {
            networkPlatformName = "Adcolony";
        } else if (networkFirmId == 15) {
            networkPlatformName = "Pangle（CSJ";
        } else if (networkFirmId == 16) {
            networkPlatformName = "聚量传媒";
        } else if (networkFirmId == 17) {
            networkPlatformName = "Oneway";
        } else if (networkFirmId == 18) {
            networkPlatformName = "";
        } else if (networkFirmId == 19) {
            networkPlatformName = "金山云";
        } else if (networkFirmId == 20) {
            networkPlatformName = "";
        } else if (networkFirmId == 21) {
            networkPlatformName = "Appnext";
        } else if (networkFirmId == 22) {
            networkPlatformName = "Baidu";
        } else if (networkFirmId == 23) {
            networkPlatformName = "Nend";
        } else if (networkFirmId == 24) {
            networkPlatformName = "Maio";
        } else if (networkFirmId == 25) {
            networkPlatformName = "Start.io";
        } else if (networkFirmId == 26) {
            networkPlatformName = "SuperAwesome";
        } else if (networkFirmId == 27) {
            networkPlatformName = "";
        } else if (networkFirmId == 28) {
            networkPlatformName = "Kuaishou Ads";
        } else if (networkFirmId == 29) {
            networkPlatformName = "Sigmob";
        } else if (networkFirmId == 30) {
            networkPlatformName = "";
        } else if (networkFirmId == 31) {
            networkPlatformName = "";
        } else if (networkFirmId == 32) {
            networkPlatformName = "myTarget";
        } else if (networkFirmId == 33) {
            networkPlatformName = "Google Ad Manager";
        } else if (networkFirmId == 34) {
            networkPlatformName = "Yandex";
        } else if (networkFirmId == 35) {
            networkPlatformName = "交叉推广(MyOffer)";
        } else if (networkFirmId == 36) {
            networkPlatformName = "Ogury";
        } else if (networkFirmId == 37) {
            networkPlatformName = "Fyber";
        } else if (networkFirmId == 38) {
            networkPlatformName = "";
        } else if (networkFirmId == 39) {
            networkPlatformName = "Huawei";
        } else if (networkFirmId == 40) {
            networkPlatformName = "Helium";
        } else if (networkFirmId == 41) {
            networkPlatformName = "";
        } else if (networkFirmId == 42) {
            networkPlatformName = "";
        } else if (networkFirmId == 43) {
            networkPlatformName = "";
        } else if (networkFirmId == 44) {
            networkPlatformName = "";
        } else if (networkFirmId == 45) {
            networkPlatformName = "Kidoz";
        } else if (networkFirmId == 46) {
            networkPlatformName = "";
        } else if (networkFirmId == 47) {
            networkPlatformName = "";
        } else if (networkFirmId == 48) {
            networkPlatformName = "";
        } else if (networkFirmId == 49) {
            networkPlatformName = "米盟";
        } else if (networkFirmId == 50) {
            networkPlatformName = "Pangle";
        } else if (networkFirmId == 51) {
            networkPlatformName = "游可赢(Klevin)";
        } else if (networkFirmId == 52) {
            networkPlatformName = "";
        } else if (networkFirmId == 53) {
            networkPlatformName = "";
        } else if (networkFirmId == 54) {
            networkPlatformName = "";
        } else if (networkFirmId == 55) {
            networkPlatformName = "";
        } else if (networkFirmId == 56) {
            networkPlatformName = "";
        } else if (networkFirmId == 57) {
            networkPlatformName = "";
        } else if (networkFirmId == 58) {
            networkPlatformName = "PubNative";
        } else if (networkFirmId == 59) {
            networkPlatformName = "Bigo";
        } else if (networkFirmId == 60) {
            networkPlatformName = "";
        } else if (networkFirmId == 61) {
            networkPlatformName = "";
        } else if (networkFirmId == 62) {
            networkPlatformName = "";
        } else if (networkFirmId == 63) {
            networkPlatformName = "";
        } else if (networkFirmId == 64) {
            networkPlatformName = "";
        } else if (networkFirmId == 65) {
            networkPlatformName = "";
        } else if (networkFirmId == 66) {
            networkPlatformName = "TopOn Adx";
        } else {
            networkPlatformName = "";
        }
        return networkPlatformName;
    }

    /**
     * Load live Interstitial Ads
     */
    public static void loadInterstitial(Context context, String interstitialAdId, AppDataUtils.InterstitialAdLoadCallback callback) {
        // With a null context nothing is requested and the callback is never called, so a caller
        // waiting for onAdLoaded or onAdLoadFailed gets no answer, and interstitialAd keeps its
        // previous value.
        if (context == null) {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) not requested. Context is null");
            return;
        }

        // An empty or null id ends the call the same way: no request, no callback, and the
        // previous ad instance stays stored.
        if (interstitialAdId == null || interstitialAdId.isEmpty()) {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.launcherInterstitialAdIndex.name());
            return;
        }

        // Replaces any earlier instance, so a later showInterstitial works on this new ad.
        interstitialAd = new TUInterstitial(context, interstitialAdId);

        // This listener captures context, id and callback. It stays in effect when
        // showInterstitial takes the loader path, because only the direct path swaps in another
        // listener.
        interstitialAd.setAdListener(new TUInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Load success is logged, recorded as an event and passed to the callback, in that
                // order.
                LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is loaded. Ad id - " + interstitialAdId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                trackSimpleEvent(context, "launcher_interstitial_load");

                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Load failure follows the same pattern, calling onAdLoadFailed instead.
                LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is failed to load. Error - " + adError + " Ad id - " + interstitialAdId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                trackSimpleEvent(context, "launcher_interstitial_fail");

                if (callback != null) {
                    callback.onAdLoadFailed();
                }
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                trackAdClick(context);
                trackSimpleEvent(context, "launcher_interstitial_click");
            }

            @Override
            public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is show. Ad id - " + interstitialAdId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                // The show event carries the ad bundle when info exists. trackAdImpression then
                // adds the generic impression events.
                trackEvent(context, "launcher_interstitial_show", tuAdInfo);
                trackAdImpression(context, tuAdInfo);

                if (tuAdInfo != null) {
                    EventUtils.logEvent(context, "inter_launcher_ad_impression", toAdBundle(tuAdInfo));
                }

                // After a show, loading is allowed again and the ad index goes back to FIRST, so
                // the next load cycle starts from the first ad id.
                AdManager.launcherInterstitialLoadAllowed = true;
                AdManager.launcherInterstitialAdIndex = AdManager.AD_ID.FIRST;
                AdClassTopOnLauncher.isAdShowing = true;

            }

            @Override
            public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                trackSimpleEvent(context, "launcher_interstitial_close");
                LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is Close.");

                isAdShowing = false;
                // This close handler sends only onAdClose. In the loader path,
                // onInterstitialFailed was already sent just before show was called.
                dispatchAdClose();
            }

            @Override
            public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });

        // The load is asynchronous; its result arrives later in the listener above, after the
        // request log and event below have been recorded.
        interstitialAd.load();
        LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) requested. Ad id - " + interstitialAdId + " Ad number - " + AdManager.launcherInterstitialAdIndex.name());
        trackSimpleEvent(context, "launcher_interstitial_request");
    }

    public static void notifyAdClose() {
        if (closeCallback != null) {
            closeCallback.onAdClose();
        }
    }

    /**
     * Used when no ready ad exists. It reports through onInterstitialShow, not onAdClose, so the
     * caller handles the not-ready case in that method.
     */
    public static void notifyNotReady() {
        if (closeCallback != null) {
            closeCallback.onInterstitialShow();
        }
    }

    /**
     * Records a click both as a tracked event token and as a screen named AdClick.
     */
    public static void trackAdClick(Context context) {
        EventUtils.trackEvent("hhzqy6");
        EventUtils.trackScreen(context, "AdClick");
    }

    /**
     * The token and the AdImpression screen are always recorded. The two bundle-based impression
     * events are skipped when the info is null.
     */
    public static void trackAdImpression(Context context, TUAdInfo tuAdInfo) {
        EventUtils.trackEvent("lx1hhn");
        EventUtils.trackScreen(context, "AdImpression");

        if (tuAdInfo != null) {
            EventUtils.logEvent(context, "ad_impression", buildAdBundle(tuAdInfo));
        }

        if (tuAdInfo != null) {
            EventUtils.logTopOnAdEvent(context, "network_ad_impression", tuAdInfo.getFormat(), tuAdInfo);
        }
    }

    /**
     * Requires a non-null info, since the first getter is called on it directly. Revenue is stored
     * as a double under "value", next to its currency, and the platform name comes from
     * getNetworkName.
     */
    public static Bundle buildAdBundle(TUAdInfo tuAdInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", getNetworkName(tuAdInfo.getNetworkFirmId()));
        bundle.putString("ad_format", tuAdInfo.getFormat());
        bundle.putString("ad_unit_name", tuAdInfo.getNetworkPlacementId());
        bundle.putDouble("value", tuAdInfo.getPublisherRevenue());
        bundle.putString("currency", tuAdInfo.getCurrency());
        return bundle;
    }

    /**
     * Without ad info, the key is still logged with an empty parameter name and value, so the
     * event is counted either way.
     */
    public static void trackEvent(Context context, String key, TUAdInfo tuAdInfo) {
        if (tuAdInfo != null) {
            EventUtils.logEvent(context, key, buildAdBundle(tuAdInfo));
        } else {
            EventUtils.logEventWithParam(context, key, "", "");
        }
    }

    public static void trackSimpleEvent(Context context, String key) {
        EventUtils.logEventWithParam(context, key, "", "");
    }

    public static void showInterstitial(Activity activity, boolean addLoader, int loaderLayout, int loaderTime, boolean isTimerFinished, AppDataUtils.InterstitialAdCloseCallback interstitialAdCloseCallback) {
        // Stored before any check, so even the early exits below report to this caller's callback.
        closeCallback = interstitialAdCloseCallback;

        // A null activity sends onInterstitialFailed and then onAdClose, and no show is attempted.
        if (activity == null) {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is not show. Activity is null");
            runFinishCallback();
            notifyAdClose();
            return;
        }

        // While the timer is still running, the method exits with the same two callbacks in the
        // same order.
        if (!isTimerFinished) {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is not show. Timer is running");
            runFinishCallback();
            notifyAdClose();
            return;
        }

        // With no ad, or an ad that is not ready, loading is allowed again from the first ad id,
        // and the caller hears only onInterstitialShow, not the failed/close pair.
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is not show (Not Ready). Ad is null.");
            AdManager.launcherInterstitialLoadAllowed = true;
            AdManager.launcherInterstitialAdIndex = AdManager.AD_ID.FIRST;
            notifyNotReady();
            return;
        }

        // An exception thrown here sends onInterstitialFailed then onAdClose. Code inside the
        // posted Handler runnables runs later, outside this try block.
        try {
            if (addLoader) {
                // The dialog uses the caller's layout resource under a black, untitled theme, and
                // covers the screen for loaderTime milliseconds.
                Dialog interstitialLoadingDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                interstitialLoadingDialog.setContentView(loaderLayout);
                Window window = interstitialLoadingDialog.getWindow();
                if (window != null) {
                    // layoutInDisplayCutoutMode exists only from API 28 (P). It lets the dialog
                    // draw into short-edge display cutouts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }

                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    View decorView = window.getDecorView();
                    // Hides the status and navigation bars in sticky immersive mode, and lays the
                    // content out as if both bars were absent.
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                // Not cancelable, so the back key cannot close the loader before the ad appears.
                interstitialLoadingDialog.setCancelable(false);
                // Showing a dialog over a finishing or destroyed activity throws, so the dialog is
                // skipped then. The delayed show below is still scheduled.
                if (!activity.isFinishing() && !activity.isDestroyed() && !interstitialLoadingDialog.isShowing())
                    interstitialLoadingDialog.show();

                // A Handler built this way uses the current thread's Looper. After loaderTime ms,
                // onInterstitialFailed is sent, the ad is shown and the show time is saved. For
                // example, loaderTime 1500 shows the ad at about 1.5 s and removes the dialog at
                // about 2.0 s.
                new Handler().postDelayed(() -> {
                    runFinishCallback();
                    interstitialAd.show(activity);

                    AdManager.saveLastInterShowTime();

                    // Dismisses the loader 500 ms after show() is called, only while the activity
                    // is alive and the dialog is still showing. Any exception during dismiss is
                    // caught and logged.
                    new Handler().postDelayed(() -> {
                        if (!activity.isFinishing() && !activity.isDestroyed() && interstitialLoadingDialog.isShowing()) {
                            try {
                                interstitialLoadingDialog.dismiss();
                            } catch (Exception e) {
                                LogUtils.logDebug("", "");
                            }
                        }
                    }, 500L);
                }, loaderTime);

            } else {
                // The direct path swaps the load-time listener for one bound to this activity. Its
                // load handlers do nothing, because the ad is already loaded at this point.
                interstitialAd.setAdListener(new TUInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                    }

                    @Override
                    public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                        trackAdClick(activity);
                        trackSimpleEvent(activity, "launcher_interstitial_click");
                    }

                    @Override
                    public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                        LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is show. Ad number - " + AdManager.launcherInterstitialAdIndex.name());
                        // Show reporting matches the load-time listener, but uses the activity as
                        // the context for every event.
                        trackEvent(activity, "launcher_interstitial_show", tuAdInfo);
                        trackAdImpression(activity, tuAdInfo);

                        if (tuAdInfo != null) {
                            EventUtils.logEvent(activity, "inter_launcher_ad_impression", toAdBundle(tuAdInfo));
                        }

                        // Resets the same launcher load state as the load-time listener after a
                        // show.
                        AdManager.launcherInterstitialLoadAllowed = true;
                        AdManager.launcherInterstitialAdIndex = AdManager.AD_ID.FIRST;
                        AdClassTopOnLauncher.isAdShowing = true;

                    }

                    @Override
                    public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                        LogUtils.logDebug("CustomInterstitialAdLauncher", "InterstitialAd(Launcher)(TopOn) is close.");
                        trackSimpleEvent(activity, "launcher_interstitial_close");

                        isAdShowing = false;
                        // Sends onInterstitialFailed and then onAdClose, the same pair and order
                        // used by the early exits.
                        finishAd();
                        dispatchAdClose();
                    }

                    @Override
                    public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                    }
                });

                // The show time is saved right after show() is called, not when the show event
                // arrives.
                interstitialAd.show(activity);
                AdManager.saveLastInterShowTime();
            }
        } catch (Exception e) {
            runFinishCallback();
            notifyAdClose();
        }
    }
}
