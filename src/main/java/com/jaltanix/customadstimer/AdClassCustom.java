/*
 * Builds and shows in-house ads from a JSON list of ad models that AdManager holds: an app-open
 * dialog, a banner, a native view and an interstitial, and sends clicks on them to either an
 * in-app WebView dialog or a Custom Tab. Each show method parses the JSON with Gson, keeps the
 * models of one numeric ad type (1 for native and app-open, 2 for banner, 3 for interstitial),
 * picks one at random and reports the outcome through a callback. When the data is null or empty,
 * the method asks AppDataUtils to fetch ads from the API instead. A counter stored in
 * SharePrefManager under "local_webview_count", compared with AdManager's configured limit,
 * decides between the WebView and the Custom Tab, and the click paths send Play Store links to the
 * Custom Tab. Static fields hold playback state shared by every video ad, plus flags that mark
 * when an app-open or WebView interstitial is on screen.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.models.CustomAdModel;
import com.jaltanix.customadstimer.utils.InternetUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * A holder of static methods only; all of its state is in the public static fields below, so every
 * ad shown in the process reads and writes the same values.
 */
class AdClassCustom {
    /**
     * Set to true only after the app-open dialog is actually shown, and set back to false only by
     * the close control's dismissal.
     */
    public static boolean appOpenShowing = false;
    /**
     * Shared by every video ad. The play/pause buttons toggle it, and a tap on the media forces it
     * to false. It is not reset when a new video ad prepares, so the first play/pause tap on a new
     * ad acts on whatever value the previous ad left.
     */
    public static boolean videoPlaying = true;
    /**
     * Persists across ads: each newly prepared player reads it and applies volume 0 or 1, so
     * muting one ad also mutes the next.
     */
    public static boolean videoMuted = false;
    /**
     * Set to true when the WebView interstitial dialog is built and set back to false by its cross
     * button.
     */
    public static boolean interstitialOpen=false;
    /**
     * Holds the MediaPlayer of the VideoView that prepared most recently. Every mute button acts
     * on this one player, so with two video ads on screen a mute tap reaches whichever of them
     * prepared last.
     */
    public static MediaPlayer currentPlayer;

    /**
     * Forwards to finishInterstitial. The callers here pass an empty reason, so nothing is logged
     * and only onAdClose fires.
     */
    public static void notifyInterstitialClosed(AppDataUtils.InterstitialAdCallback listener,String reason) {
        finishInterstitial(listener, reason);
    }

    /**
     * Returns the value it assigns, so the form videoPlaying = setVideoPlaying(false) used by the
     * tap handlers stores false twice and nothing else.
     */
    public static boolean setVideoPlaying(boolean value) {
        return videoPlaying = value;
    }


    /**
     * The three handle*Click methods pass straight through to the matching open*Link method; the
     * gesture and view listeners below call them.
     */
    public static void handleNativeClick(Context context, CustomAdModel nativeModel) {
        openNativeLink(context, nativeModel);
    }

    public static void handleBannerClick(Activity activity, CustomAdModel bannerModel) {
        openBannerLink(activity, bannerModel);
    }
     public static void handleAppOpenClick(Activity activity,CustomAdModel modelClick){
        openAppOpenLink(activity,modelClick);
     }

    /**
     * Wraps the caller's InterstitialAdCallback in a CustomInterstitialAdCallback for either the
     * WebView dialog or the Custom Tab. In both branches onAdShow starts AdManager's interstitial
     * timer, and onAdClose reaches the caller through finishInterstitial with an empty reason, so
     * no log line is written.
     */
    public static void showInterstitial(Activity activity, String adsUrl, AppDataUtils.InterstitialAdCallback listener) {

        int customWebviewAdCount =AdManager.getCustomWebviewShowCount();
        // The WebView branch is taken only while the stored count is below AdManager's limit. The
        // count is raised before checkAndOpenInterstitial runs its guards, so an attempt that then
        // stops for lack of internet still uses one slot. With a limit of 2 and a stored 0, the
        // first two calls use the WebView (count 1, then 2) and the third goes to the Custom Tab.
        // The click paths below raise the same key, so all ad types share one budget.
        if(AdManager.isCustomWebviewEnabled() && SharePrefManager.getInt("local_webview_count",0)<customWebviewAdCount ){
            SharePrefManager.putInt("local_webview_count",SharePrefManager.getInt("local_webview_count",0)+1);
            checkAndOpenInterstitial(activity, adsUrl, new AppDataUtils.CustomInterstitialAdCallback() {
                @Override
                public void onAdClose() {
                    notifyInterstitialClosed(listener,"");
                }

                @Override
                public void onAdShow() {
                    AdManager.startInterstitialTimer();
                }
            });
        }else {
            openInterstitialInChrome(activity, adsUrl, new AppDataUtils.CustomInterstitialAdCallback() {
                @Override
                public void onAdClose() {
                    notifyInterstitialClosed(listener,"");
                }

                @Override
                public void onAdShow() {
                    AdManager.startInterstitialTimer();
                }
            });
        }
    }

    /**
     * Returns the redirect link of a random type-3 model, or "" for every failure: no data, JSON
     * that parses to null, no interstitial models, a null model, an empty link or any exception.
     * showInterstitialAd treats "" as "no ad".
     */
    public static String pickInterstitialLink(Context context) {

        String json = AdManager.getCustomAdData();

        if (json == null || json.isEmpty()) {
            LogUtils.logDebug("CustomInterstitialAd","InterstitialAd(Custom) not show. adData is empty/null");
            // The fetch has a null callback, so this call still returns ""; only a later call can
            // see the fetched data.
            AppDataUtils.fetchCustomAdsFromApi(context,null);
            return "";
        }

        try {
            // Any parse error, or a null element in the array reaching getAdType, ends in the
            // catch below and gives "".
            CustomAdModel[] customAdsList = new Gson().fromJson(json, CustomAdModel[].class);
            ArrayList<CustomAdModel> interList = new ArrayList<>();

            if(customAdsList==null){
                LogUtils.logDebug("CustomInterstitialAd","InterstitialAd(Custom) not show. customAdsList is null");
                return "";
            }

            for (CustomAdModel customAdModel : customAdsList) {
                if(customAdModel.getAdType()==3){
                    interList.add(customAdModel);
                }
            }

            if (interList.isEmpty()) {
                LogUtils.logDebug("CustomInterstitialAd","InterstitialAd(Custom) not show. Interstitial Ad list is empty");
                return "";
            }

            // nextInt(size) yields 0 to size-1 with equal chance, so with three interstitial
            // models each has a one-in-three chance.
            Random random = new Random();
            CustomAdModel model = interList.get(random.nextInt(interList.size()));
            if (model == null) return "";

            String url = model.getRedirectLink();
            if (url == null || url.isEmpty()) return "";

            return url;

        } catch (Exception ex) {
            LogUtils.logDebug("","");
        }

        return "";
    }

    /**
     * The three guards (context, internet, empty URL) each call onAdClose through
     * finishCustomInterstitial and return, so the caller always gets a close and can continue. A
     * URL that is null rather than empty reaches isEmpty and throws, since this method has no null
     * check there.
     */
    public static void openInterstitialInChrome(Context context, String url, AppDataUtils.CustomInterstitialAdCallback listener) {
        if (context == null) {
            finishCustomInterstitial(listener, "InterstitialAd(Custom) not show. Context is null");
            return;
        }

        if (!InternetUtils.isInternetAvailable(context)) {
            finishCustomInterstitial(listener, "InterstitialAd(Custom) not show. No internet connection");
            return;
        }

        if (url.isEmpty()) {
             finishCustomInterstitial(listener,"InterstitialAd(Custom) not show URL is empty");
            return;
        }
           try {
               // On the success path the listener's onAdClose fires here first, before onAdShow
               // and before the tab is launched. The caller's close handling therefore runs right
               // away instead of when the user leaves the tab, and the message is logged as the
               // reason.
               finishCustomInterstitial(listener, "InterstitialAd(Custom) is show (in Chrome)");
               logStoreImpression(context,"Interstitial");
               logEvent(context,"custom_interstitial_show");
               logEvent(context,"custom_interstitial_show_in_chrome");

               // Sets AdManager's flag before the tab takes focus; nothing in this method clears
               // it again.
               AdManager.appOpenAdDisabled = true;
               if (listener != null) {
                   listener.onAdShow();
               }
               // Passing 0 as both animation resources opens and closes the tab without a
               // transition.
               CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                       .setStartAnimations(context, 0, 0)
                       .setExitAnimations(context, 0, 0)
                       .build();
               customTabsIntent.launchUrl(context, Uri.parse(url));

           } catch (Exception ex) {
               LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(Custom) not show. Exception");
           }
    }

    /**
     * Applies the same three guards as the Custom Tab path, and each failure reports onAdClose. On
     * success, showInterstitialWebDialog owns the callbacks from then on.
     */
    public static void checkAndOpenInterstitial(Activity activity, String url, AppDataUtils.CustomInterstitialAdCallback listener) {

        if (activity == null) {
            finishCustomInterstitial(listener, "InterstitialAd(Custom) not show. Activity is null");
            return;
        }

        if (!InternetUtils.isInternetAvailable(activity)) {
            finishCustomInterstitial(listener, "InterstitialAd(Custom) not show. No internet connection");
            return;
        }

        if(url.isEmpty()){
            finishCustomInterstitial(listener,"InterstitialAd(Custom) not show URL is empty");
             return;
        }

        LogUtils.logDebug("","");
        showInterstitialWebDialog(activity,url,listener);
    }

    /**
     * Opens a click link in a Custom Tab with no callback. The event is logged before the launch,
     * so it is counted even when the launch then throws and only a log line is written.
     */
    public static void openLinkInChrome(Context activity, String url, String tag, String successLog, String eventName) {
        try {
            LogUtils.logDebug(tag, successLog);
            logEvent(activity,eventName);

            AdManager.appOpenAdDisabled =true;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setStartAnimations(activity, 0, 0)
                    .setExitAnimations(activity, 0, 0)
                    .build();

                customTabsIntent.launchUrl(activity,Uri.parse(url));
        }catch (Exception ex){
            LogUtils.logDebug("CustomAds","Exception");
        }
    }

    /**
     * Has no failure reporting of its own; showWebviewDialog returns quietly on a null context and
     * logs any exception.
     */
    public static void openLinkInWebview(Context activity, String url, String tag, String successLog, String eventName) {
        LogUtils.logDebug(tag, successLog);
        logEvent(activity,eventName);
        showWebviewDialog(activity,url);
    }

    /**
     * Pads the root view by the system bar insets so the dialog content stays clear of the status
     * and navigation bars. It returns the insets unchanged rather than consuming them, so child
     * views still receive them.
     */
    public static void applyWindowInsetsPadding(View root) {
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
    }

    /**
     * The values 1 and 2 are the WebSettings constants LOAD_CACHE_ELSE_NETWORK and
     * MIXED_CONTENT_COMPATIBILITY_MODE: cached resources are used even when stale, and some HTTP
     * content may load inside HTTPS pages. The user agent is set to the device default WebView
     * string.
     */
    public static void configureWebView(Context context,WebView myWebView) {
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setCacheMode(1);
        myWebView.getSettings().setDatabaseEnabled(true);
        myWebView.getSettings().setUserAgentString(android.webkit.WebSettings.getDefaultUserAgent(context));
        myWebView.getSettings().setSupportZoom(true);
        myWebView.getSettings().setMixedContentMode(2);
        myWebView.getSettings().setGeolocationEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Native click handling, in this order: log the click event, guard against null context, empty
     * URL and no internet, then open the link in the WebView while the shared budget allows and
     * the URL is not a Play Store link, or in a Custom Tab otherwise. A Play Store link never
     * raises the counter, because the condition fails before the increment.
     */
    public static void openNativeLink(Context context,CustomAdModel modelClick){

        logEvent(context,"custom_native_click");
        String url = modelClick.getRedirectLink();

        if (context == null) {
            LogUtils.logDebug("CustomNativeAd","NativeAd(Custom) not open. Context is null");
            return;
        }

        if (url == null || url.isEmpty()) {
            LogUtils.logDebug("CustomNativeAd","NativeAd(Custom) not open. URL is empty");
            return;
        }

        if (!InternetUtils.isInternetAvailable(context)) {
            LogUtils.logDebug("CustomNativeAd","NativeAd(Custom) not open. No internet connection");
            return;
        }

        int customWebviewAdCount =AdManager.getCustomWebviewShowCount();
        // The contains test is on the whole URL, so any URL that has "play.google.com" anywhere in
        // it, including in a query value, also goes to the Custom Tab.
        if(AdManager.isCustomWebviewEnabled() && SharePrefManager.getInt("local_webview_count",0)<customWebviewAdCount  && !url.contains("play.google.com")){
            SharePrefManager.putInt("local_webview_count",SharePrefManager.getInt("local_webview_count",0)+1);
            openLinkInWebview(context, url, "CustomNativeAd", "NativeAd(Custom) open (in Webview)","custom_native_open_in_webview");
        }else {
            openLinkInChrome(context, url, "CustomNativeAd", "NativeAd(Custom) open (in Chrome)","custom_native_open_in_chrome");
        }
    }

    /**
     * Same flow as openNativeLink for banner clicks, with banner tags and event names; it takes an
     * Activity so it can be called straight from the banner's gesture listener.
     */
    public static void openBannerLink(Activity activity, CustomAdModel modelClick) {

        logEvent(activity,"custom_banner_click");
        String url = modelClick.getRedirectLink();

        if (activity == null) {
            LogUtils.logDebug("CustomBannerAd","BannerAd(Custom) not open. Activity is null");
            return;
        }

        if (url==null || url.isEmpty()) {
            LogUtils.logDebug("CustomBannerAd","BannerAd(Custom) not open. URL is empty");
            return;
        }

        if (!InternetUtils.isInternetAvailable(activity)) {
            LogUtils.logDebug("CustomBannerAd","BannerAd(Custom) not open. No internet connection");
            return;
        }

        int customWebviewAdCount =AdManager.getCustomWebviewShowCount();
        if(AdManager.isCustomWebviewEnabled() && SharePrefManager.getInt("local_webview_count",0)<customWebviewAdCount && !url.contains("play.google.com")){
            SharePrefManager.putInt("local_webview_count",SharePrefManager.getInt("local_webview_count",0)+1);
            openLinkInWebview(activity, url, "CustomBannerAd", "BannerAd(Custom) open (in Webview)","custom_banner_open_in_webview");
        }else {
            openLinkInChrome(activity, url, "CustomBannerAd", "BannerAd(Custom) open (in Chrome)","custom_banner_open_in_chrome");
        }
    }

    /**
     * Same flow again for the app-open dialog's clickable views and media.
     */
    public static void openAppOpenLink(Activity activity, CustomAdModel modelClick) {

        logEvent(activity,"custom_app_open_click");
        String url = modelClick.getRedirectLink();

        if (activity == null) {
            LogUtils.logDebug("CustomAppOpenAd","AppOpenAd(Custom) not open. Activity is null");
            return;
        }

        if (url == null || url.isEmpty()) {
            LogUtils.logDebug("CustomAppOpenAd","AppOpenAd(Custom) not open. URL is empty");
            return;
        }

        if (!InternetUtils.isInternetAvailable(activity)) {
            LogUtils.logDebug("CustomAppOpenAd","AppOpenAd(Custom) not open. No internet connection");
            return;
        }

        int customWebviewAdCount =AdManager.getCustomWebviewShowCount();
        if(AdManager.isCustomWebviewEnabled() && SharePrefManager.getInt("local_webview_count",0)<customWebviewAdCount  && !url.contains("play.google.com")){
            SharePrefManager.putInt("local_webview_count",SharePrefManager.getInt("local_webview_count",0)+1);
            openLinkInWebview(activity, url, "CustomAppOpenAd", "AppOpenAd(Custom) open (in Webview)","custom_app_open_open_in_webview");
        }else {
            openLinkInChrome(activity, url, "CustomAppOpenAd", "AppOpenAd(Custom) open (in Chrome)","custom_app_open_open_in_chrome");
        }
    }
    /**
     * Logs an impression for one ad type under the single event name "store_ad_impression", with
     * adType as the distinguishing value.
     */
    public static void logStoreImpression(Context context,String adType){
        EventUtils.logTopOnAdEvent(context,"store_ad_impression",adType,null);
    }

    /**
     * Sends the event with an empty parameter name and value, so only the event name carries
     * information.
     */
    public static void logEvent(Context context,String event){
        EventUtils.logEventWithParam(context,event,"","");
    }
    /**
     * Used only on failure paths of showBannerAd: it logs the reason and reports onAdFailed.
     */
    public static void finishBanner(CustomAdCallback listener, String reason) {
        LogUtils.logDebug("CustomBannerAd",reason);
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    /**
     * Every failure path in showAppOpenAd, including the catch, ends here. It reports through
     * onAppOpenShow; onAdClose comes only from the close control after a successful show.
     */
    public static void finishAppOpen(AppDataUtils.AppOpenAdCallback listener, String reason) {
        LogUtils.logDebug("CustomAppOpenAd",reason);
        if (listener != null) {
            listener.onAppOpenShow();
        }
    }

    /**
     * Used both for failures and for the normal close of an interstitial. An empty or null reason
     * skips the log, but onAdClose always reaches a non-null listener.
     */
    public static void finishInterstitial(AppDataUtils.InterstitialAdCallback listener, String reason) {
        if (reason != null && !reason.isEmpty()) {
            LogUtils.logDebug("CustomInterstitialAd",reason);
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * The same as finishInterstitial, for the internal callback used between showInterstitial and
     * the two display paths.
     */
    public static void finishCustomInterstitial(AppDataUtils.CustomInterstitialAdCallback listener, String reason) {
        if (reason != null && !reason.isEmpty()) {
            LogUtils.logDebug("CustomInterstitialAd",reason);
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Used only on failure paths of showNativeAd: it logs the reason and reports onAdFailed.
     */
    public static void finishNative(CustomAdCallback listener, String reason) {
        LogUtils.logDebug("CustomNativeAd",reason);
        if (listener != null) {
            listener.onAdFailed();
        }
    }



    /**
     * The WebViewClient for the interstitial dialog. It shows the progress bar while a page starts
     * and hides it when content becomes visible, shows the optional text view only during the
     * first page load, answers HTTP auth challenges with AdManager's credentials only for
     * AdManager's proxy host, and blocks navigation to any scheme other than http and https.
     */
    public static class MyBrowserInterstitialAd extends WebViewClient {

        public ProgressBar mProgressBar;
        public TextView textView;
        /**
         * True until the first onPageStarted. After that, every later page start hides the text
         * view. The dialog in this code passes a null text view, so only the progress bar changes
         * there.
         */
        public boolean isFirstPageClick = true;

        public MyBrowserInterstitialAd(ProgressBar progressBar,TextView textView) {
            this.mProgressBar = progressBar;
            this.textView = textView;
        }

        /**
         * Hides the progress bar when the new page's content is first committed to be drawn, which
         * can come before the full load has finished.
         */
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            mProgressBar.setVisibility(View.GONE);

            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            super.onPageStarted(view, url, icon);
            mProgressBar.setVisibility(View.VISIBLE);

            if (isFirstPageClick) {
                isFirstPageClick = false;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
            } else if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        /**
         * Only a host that AdManager.isProxyHost accepts gets the stored user name and password.
         * Every other challenge is cancelled, so a page that asks for its own HTTP authentication
         * fails to load instead of prompting.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            if (AdManager.isProxyHost(host)) {
                handler.proceed(AdManager.getUserName(), AdManager.getPassword());
            } else {
                handler.cancel();
            }
        }

        /**
         * Returning true stops the WebView from loading the URL, and nothing else is done with it,
         * so a link such as tel: or an app scheme is dropped without any action. Returning false
         * lets http and https links load inside the same WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String originalUrl = request.getUrl().toString();
            if (!originalUrl.startsWith("http://") && !originalUrl.startsWith("https://")) {
                return true;
            }
            return false;
        }
    }

    /**
     * The same client behaviour as MyBrowserInterstitialAd without the text view;
     * showWebviewDialog uses it for native, banner and app-open clicks.
     */
    public static class MyBrowserNativeAndBannerAd extends WebViewClient {

        public ProgressBar mProgressBar;

        public MyBrowserNativeAndBannerAd(ProgressBar progressBar) {
            this.mProgressBar = progressBar;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            super.onPageStarted(view, url, icon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            if (AdManager.isProxyHost(host)) {
                handler.proceed(AdManager.getUserName(), AdManager.getPassword());
            } else {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String originalUrl = request.getUrl().toString();
            if (!originalUrl.startsWith("http://") && !originalUrl.startsWith("https://")) {
                return true;
            }
            return false;
        }
    }

    /**
     * Shows a full-screen app-open dialog built from a random type-1 model. The close control
     * appears only after a 5-second countdown, and taps on the title, description, button, icon or
     * media open the ad's link. Each failure goes through finishAppOpen, and the caller's
     * onAdClose fires only when the user closes the dialog.
     */
    public static void showAppOpenAd(Activity activity, AppDataUtils.AppOpenAdCallback listener){

        if (activity == null) {
            finishAppOpen(listener,"AppOpen(Custom) not show. Activity is null");
            return;
        }

        String adData = AdManager.getCustomAdData();

        if (adData == null || adData.isEmpty()) {
            finishAppOpen(listener,"AppOpen(Custom) not show. adData is empty/null");
            // The fetch starts after the listener has already been told, so this call never shows
            // an ad; a later call may find the data.
            AppDataUtils.fetchCustomAdsFromApi(activity,null);
            return;
        }

        try {
            CustomAdModel[] customAdsList = new Gson().fromJson(adData, CustomAdModel[].class);
            // Type 1 is the same filter showNativeAd uses, so the app-open dialog draws from the
            // native ad pool.
            ArrayList<CustomAdModel> nativeList = new ArrayList<>();

            if(customAdsList==null){
                finishAppOpen(listener,"AppOpen(Custom) not show. customAdsList is null");
                return;
            }

            for (CustomAdModel customAdModel : customAdsList) {
                if(customAdModel.getAdType()==1){
                    nativeList.add(customAdModel);
                }
            }

            if (nativeList.isEmpty()) {
                finishAppOpen(listener,"AppOpen(Custom) not show. Native ad list is empty");
                return;
            }

            Random random = new Random();
            CustomAdModel nativeModel = nativeList.get(random.nextInt(nativeList.size()));
            if (nativeModel == null) {
                finishAppOpen(listener,"AppOpen(Custom) not show. nativeModel is null");
                return;
            }

            // The dialog cannot be cancelled, so neither the back key nor a touch outside
            // dismisses it; the only exit is the close control wired up when the countdown ends.
            Dialog appOpenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
            appOpenDialog.setContentView(R.layout.a);
            View root = appOpenDialog.findViewById(R.id.p);
            applyWindowInsetsPadding(root);
            if (appOpenDialog.getWindow() != null) {
                appOpenDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                appOpenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            appOpenDialog.setCancelable(false);

            // The dialog is shown, and the impression and flag recorded, only while the activity
            // is alive. The view wiring below still runs when it is not shown, and no callback is
            // sent in that case.
            if (!activity.isFinishing() && !activity.isDestroyed() && !appOpenDialog.isShowing()) {
                appOpenDialog.show();

                LogUtils.logDebug("CustomAppOpenAd","AppOpenAd(Custom) is show");
                logStoreImpression(activity,"AppOpen");
                logEvent(activity,"custom_app_open_show");
                appOpenShowing =true;
            }

            ImageView close =  appOpenDialog.findViewById(R.id.j);
            ImageView ivIcon = appOpenDialog.findViewById(R.id.i);
            ImageView ivNativeIcon = appOpenDialog.findViewById(R.id.m);
            FrameLayout fmMedia = appOpenDialog.findViewById(R.id.r);
            TextView tvAppName = appOpenDialog.findViewById(R.id.D);
            TextView tvTitle = appOpenDialog.findViewById(R.id.J);
            TextView tvDescription = appOpenDialog.findViewById(R.id.F);
            TextView tvButton = appOpenDialog.findViewById(R.id.H);
            LinearLayout relativeLayout = appOpenDialog.findViewById(R.id.q);
            LinearLayout layoutClose = appOpenDialog.findViewById(R.id.h);
            TextView textTime = appOpenDialog.findViewById(R.id.G);
            CustomAdModel modelClick =nativeModel;

            // The close control becomes available only after the countdown ends
            new CountDownTimer(5 * 1000, 1000) {
                @Override
                public void onTick(long timeLeftInMillisec) {
                    // Integer division truncates, so a tick at 4300 ms shows 4. A final tick under
                    // 1000 ms gives 0, which the check skips, so the text never shows 0 before
                    // onFinish hides it.
                    long seconds = timeLeftInMillisec / 1000;
                    if (seconds > 0) {
                        textTime.setText(String.valueOf(seconds));
                    }
                }

                @Override
                public void onFinish() {
                    relativeLayout.setVisibility(View.GONE);
                    close.setVisibility(View.VISIBLE);
                    // The click listener is attached only in onFinish, so until then layoutClose
                    // has no listener and taps on it do nothing. The dismissal checks that the
                    // activity is alive and the dialog still showing, so a second tap after
                    // dismissal sends no second onAdClose.
                    layoutClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!activity.isFinishing() && !activity.isDestroyed() && appOpenDialog.isShowing()) {
                                appOpenDialog.dismiss();
                                appOpenShowing =false;
                                if (listener != null) {
                                    listener.onAdClose();
                                }
                            }
                        }
                    });
                }
            }.start();

            // The icon and name shown here come from the host app's own package, not from the ad
            // model.
            ivIcon.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
            tvAppName.setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());

            // Each text or icon view gets its content and click listener only when both the view
            // exists and the model field is non-empty; otherwise it keeps what the layout gives
            // it.
            if (tvTitle != null && nativeModel.getAdTitle() != null && !nativeModel.getAdTitle().isEmpty()) {
                tvTitle.setText(nativeModel.getAdTitle());
                tvTitle.setOnClickListener(view -> {
                    handleAppOpenClick(activity,modelClick);
                });
            }

            if (tvDescription != null && nativeModel.getAdDescription() != null && !nativeModel.getAdDescription().isEmpty()) {
                tvDescription.setText(nativeModel.getAdDescription());
                tvDescription.setOnClickListener(view -> {
                    handleAppOpenClick(activity,modelClick);
                });
            }

            if (tvButton != null && nativeModel.getButtonText() != null && !nativeModel.getButtonText().isEmpty()) {
                tvButton.setText(nativeModel.getButtonText());
                tvButton.setOnClickListener(view -> {
                    handleAppOpenClick(activity,modelClick);
                });
            }

            if (ivNativeIcon != null && nativeModel.getIconURL() != null && !nativeModel.getIconURL().isEmpty()) {
                Glide.with(activity.getApplicationContext()).load(nativeModel.getIconURL()).into(ivNativeIcon);
                ivNativeIcon.setOnClickListener(view -> {
                    handleAppOpenClick(activity,modelClick);
                });
            }

            String urlTest = nativeModel.getMediaURL();
            if (fmMedia != null && urlTest != null && !urlTest.isEmpty()) {
                String answerTest = urlTest.substring(urlTest.lastIndexOf('.') + 1);

                if (answerTest.equals("mp4")) {
                    VideoView videoTest = new VideoView(activity);
                    FrameLayout.LayoutParams flMainparamsTEST = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    flMainparamsTEST.gravity= Gravity.CENTER;
                    videoTest.setVideoURI(Uri.parse(urlTest));
                    // VideoView.start before preparation only records the wish to play; playback
                    // begins once the stream is prepared.
                    videoTest.start();
                    ProgressBar progressBarTEST = new ProgressBar(activity);
                    progressBarTEST.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    // These sizes, like the 150 and 70 values below, are raw pixels, so the
                    // spinner, overlay and control bar look smaller on denser screens.
                    FrameLayout.LayoutParams flProgressparamsTEST = new FrameLayout.LayoutParams(70,70);
                    flProgressparamsTEST.gravity=Gravity.CENTER;
                    progressBarTEST.setVisibility(View.VISIBLE);
                    ImageView pausePlay = new ImageView(activity);
                    FrameLayout.LayoutParams imgPausePlayparams = new FrameLayout.LayoutParams(150,150);
                    imgPausePlayparams.gravity= Gravity.CENTER;
                    pausePlay.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.d));
                    pausePlay.setVisibility(View.GONE);
                    ImageView imageView =new ImageView(activity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    Glide.with(activity.getApplicationContext()).load(urlTest).into(imageView);
                    // This image stays hidden while the video plays; completion or a tap brings it
                    // up together with the pausePlay overlay in place of the video.
                    imageView.setVisibility(View.GONE);

                    LinearLayout linearLayout =new LinearLayout(activity);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackgroundColor(Color.parseColor("#50000000"));
                    FrameLayout.LayoutParams flControlLayoutparams = new FrameLayout.LayoutParams(150,70);
                    flControlLayoutparams.gravity=Gravity.BOTTOM|Gravity.START;
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setVisibility(View.GONE);
                    ImageView playPause = new ImageView(activity);
                    playPause.setPadding(10,10,10,10);
                    playPause.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.b));
                    LinearLayout.LayoutParams imgPlayPauseparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imgPlayPauseparams.weight= 1.0f;
                    ImageView mute = new ImageView(activity);
                    mute.setPadding(10,10,10,10);
                    mute.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.e));
                    LinearLayout.LayoutParams imgMuteparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imgMuteparams.weight= 1.0f;

                    // The prepared listener hides the spinner, publishes the player through the
                    // shared currentPlayer, shows the control bar and applies the shared mute
                    // state, so a mute chosen on an earlier ad holds here too.
                    videoTest.setOnPreparedListener(mp -> {
                        progressBarTEST.setVisibility(View.GONE);
                        currentPlayer = mp;
                        linearLayout.setVisibility(View.VISIBLE);
                        playPause.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.b));
                        if(videoMuted){
                            currentPlayer.setVolume(0,0);
                            mute.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.a));
                        }else {
                            currentPlayer.setVolume(1,1);
                            mute.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.e));
                        }
                    });

                    ImageView finalPausePlay = pausePlay;
                    // A tap on the overlay shown after completion or a media tap swaps the image
                    // back for the video and starts it again.
                    pausePlay.setOnClickListener(v -> {
                        finalPausePlay.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        videoTest.setVisibility(View.VISIBLE);
                        progressBarTEST.setVisibility(View.VISIBLE);
                        videoTest.start();
                    });

                    ImageView finalPausePlay1 = pausePlay;
                    // After playback ends, the video and its controls are hidden, and the image
                    // plus the overlay are shown so the user can replay.
                    videoTest.setOnCompletionListener(mp -> {
                        imageView.setVisibility(View.VISIBLE);
                        finalPausePlay1.setVisibility(View.VISIBLE);
                        videoTest.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                    });

                    videoTest.setOnClickListener(view-> {
                    });

                    // Flips the shared videoPlaying flag and swaps this button's drawable between
                    // c and b to match. Because the flag is shared, its starting value comes from
                    // whatever ad changed it last.
                    playPause.setOnClickListener(view-> {
                        if (videoPlaying) {
                            videoPlaying = false;
                            videoTest.pause();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.c));
                        }else{
                            videoPlaying = true;
                            videoTest.start();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.b));
                        }
                    });

                    // Flips the shared videoMuted flag and applies it to currentPlayer. The catch
                    // covers a tap made before any player has prepared, when currentPlayer is
                    // still null.
                    mute.setOnClickListener(view-> {
                        try {
                            if (videoMuted) {
                                videoMuted = false;
                                currentPlayer.setVolume(1,1);
                                mute.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.e));
                            }
                            else{
                                videoMuted = true;
                                currentPlayer.setVolume(0,0);
                                mute.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.a));
                            }
                        }catch (Exception ex){
                            LogUtils.logDebug("","");
                        }
                    });

                    // The order of addView sets drawing order: video at the bottom, then image,
                    // overlay and spinner, and the control bar last so it draws on top in the
                    // bottom-start corner.
                    linearLayout.addView(playPause,imgPlayPauseparams);
                    linearLayout.addView(mute,imgMuteparams);
                    fmMedia.addView(videoTest,flMainparamsTEST);
                    fmMedia.addView(imageView);
                    fmMedia.addView(pausePlay,imgPausePlayparams);
                    fmMedia.addView(progressBarTEST,flProgressparamsTEST);
                    fmMedia.addView(linearLayout,flControlLayoutparams);
                    VideoView finalVideoTest = videoTest;
                    // The empty click listener makes the FrameLayout clickable. When no child
                    // takes the touch, it then accepts ACTION_DOWN and keeps receiving the rest of
                    // the stream, which lets the detector below see the tap-up.
                    fmMedia.setOnClickListener(v -> {
                    });

                    // onScroll only defers to the default, which returns false. A single tap
                    // pauses the video, forces videoPlaying to false, shows the image and overlay,
                    // and opens the ad link.
                    GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener(){
                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            videoPlaying = setVideoPlaying(false);
                            finalVideoTest.pause();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.c));
                            imageView.setVisibility(View.VISIBLE);
                            pausePlay.setVisibility(View.VISIBLE);
                            finalVideoTest.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.GONE);
                            handleAppOpenClick(activity,modelClick);
                            return super.onSingleTapUp(e);
                        }
                    });

                    // The listener returns the detector's result. For ACTION_DOWN that result is
                    // false, so the view's own clickable handling still runs and keeps the stream
                    // coming.
                    fmMedia.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
                }

                else{
                    // Non-video media is one FIT_CENTER image, and a single tap on the frame opens
                    // the ad link.
                    ImageView imageView =new ImageView(activity);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    Glide.with(activity.getApplicationContext()).load(urlTest).into(imageView);
                    fmMedia.addView(imageView);
                    fmMedia.setOnClickListener(v -> {
                    });
                    GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener(){
                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            handleAppOpenClick(activity,nativeModel);
                            return super.onSingleTapUp(e);
                        }
                    });

                    fmMedia.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
                }
            }

        } catch (Exception ex) {
            // The catch also covers errors after the dialog has already been shown above, so the
            // failure callback can fire while the dialog is on screen.
            finishAppOpen(listener,"AppOpen(Custom) not show. Exception "+ex);
        }
    }

    /**
     * Shows a banner built from a random type-2 model that has a media URL. The caller hears
     * onAdLoaded, and the impression is logged, before the view is built and added, and the
     * banner's height is derived from the screen width and adSize.
     */
    public static void showBannerAd(Activity activity, ViewGroup adContainer, AppDataUtils.CustomBannerAdSize adSize, CustomAdCallback listener) {

        if (activity == null) {
            finishBanner(listener,"BannerAd(Custom) not show. Activity is null");
            return;
        }

        if (adContainer == null) {
            finishBanner(listener,"BannerAd(Custom) not show. AdContainer is null");
            return;
        }

        String adData = AdManager.getCustomAdData();

        if (adData == null || adData.isEmpty()) {
            // Unlike the app-open path, the fetch starts before the failure is reported; the
            // listener still gets onAdFailed on this call.
            AppDataUtils.fetchCustomAdsFromApi(activity,null);
            finishBanner(listener,"BannerAd(Custom) not show. adData is empty/null");
            return;
        }

        try {
            CustomAdModel[] customAdsList = new Gson().fromJson(adData, CustomAdModel[].class);
            ArrayList<CustomAdModel> bannerList = new ArrayList<>();

            if(customAdsList==null){
                finishBanner(listener,"BannerAd(Custom) not show. customAdsList is null");
                return;
            }

            for (CustomAdModel customAdModel : customAdsList) {
                if(customAdModel.getAdType()==2){
                    bannerList.add(customAdModel);
                }
            }

            if (bannerList.isEmpty()) {
                finishBanner(listener,"BannerAd(Custom) not show. BannerAd list is empty");
                return;
            }

            Random random = new Random();
            CustomAdModel bannerModel = bannerList.get(random.nextInt(bannerList.size()));
            if (bannerModel == null) {
                finishBanner(listener,"BannerAd(Custom) not show. BannerAd model is null");
                return;
            }

            if (bannerModel.getMediaURL() == null || bannerModel.getMediaURL().isEmpty()) {
                finishBanner(listener,"BannerAd(Custom) not show. Media URL is empty");
                return;
            }

            if (listener != null) {
                listener.onAdLoaded();
            }
            LogUtils.logDebug("CustomBannerAd","BannerAd(Custom) is show");
            logStoreImpression(activity,"Banner");
            logEvent(activity,"custom_banner_show");

            FrameLayout layoutBanner = new FrameLayout(activity);
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Height is the screen width divided by a fixed ratio, truncated to an int. On a
            // 1080-pixel-wide screen: LARGE_BANNER 1080/3.2 = 337, MEDIUM_RECTANGLE and INLINE
            // 1080/1.2 = 900, and any other size 1080/6.4 = 168.75, stored as 168.
            switch (adSize) {
                case LARGE_BANNER:
                    layoutBanner.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth / 3.2f)));
                    break;
                case MEDIUM_RECTANGLE:
                case INLINE:
                    layoutBanner.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.2f)));
                    break;
                default:
                    layoutBanner.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth / 6.4f)));
                    break;
            }

            if ((bannerModel.getMediaURL() != null && !bannerModel.getMediaURL().isEmpty())) {
                ImageView imgBanner = new ImageView(activity);
                imgBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgBanner.setBackgroundColor(Color.parseColor("#50FFFFFF"));
                FrameLayout.LayoutParams imgMainparams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                imgMainparams.gravity = Gravity.CENTER;
                Glide.with(activity.getApplicationContext()).load(bannerModel.getMediaURL()).into(imgBanner);
                layoutBanner.addView(imgBanner, imgMainparams);
                activity.getWindow().getDecorView().getSystemUiVisibility();
                // The empty click listener makes the image clickable, so it accepts ACTION_DOWN,
                // which the detector alone would not. It then keeps receiving the stream, and
                // onSingleTapUp can fire on the tap-up.
                imgBanner.setOnClickListener(v -> {
                });

                GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        handleBannerClick(activity,bannerModel);
                        return super.onSingleTapUp(e);
                    }
                });

                imgBanner.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

                // Existing children are removed before adding, so calling this again replaces the
                // banner instead of stacking a second one.
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(layoutBanner);
            }
        } catch (Exception ex) {
            finishBanner(listener,"BannerAd(Custom) not show. Exception "+ex);
        }
    }

    /**
     * The guards run in this order: activity, link, then timer. The link is picked even when the
     * timer is still running, so empty ad data starts a fetch on that call too. With isShowLayout,
     * a loading dialog is shown and the ad follows after waitingTimeMillis; without it, the ad is
     * shown at once.
     */
    public static void showInterstitialAd(Activity activity, boolean isShowLayout, int waitingTimeMillis, int loadingLayout, boolean timerFinished, AppDataUtils.InterstitialAdCallback listener) {

        if (activity == null) {
            finishInterstitial(listener,"InterstitialAd(Custom) not show. Activity is null");
            return;
        }

        String adsUrl = pickInterstitialLink(activity);
        if (adsUrl.isEmpty()) {
            finishInterstitial(listener,"InterstitialAd(Custom) not show. URL is empty");
            return;
        }

        // A running timer ends the call with onAdClose, so the caller moves on as if the ad had
        // closed.
        if (!timerFinished ) {
            finishInterstitial(listener,"InterstitialAd(Custom) not show. Timer is running");
            return;
        }

        if (isShowLayout) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
            dialog.setContentView(loadingLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                // The cutout mode field exists only from Android 9 (API 28), hence the version
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                );
            }
            // The loading dialog cannot be cancelled; only the delayed runnable below dismisses
            // it.
            dialog.setCancelable(false);
            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, normally the main thread. With waitingTimeMillis 2000,
            // the ad is requested at about 2000 ms and the loading dialog is dismissed at about
            // 2500 ms.
            new Handler().postDelayed(() -> {
                showInterstitial(activity, adsUrl, listener);
                // The 500 ms gap keeps the loading dialog up while the WebView dialog or Custom
                // Tab appears, and dismissal is skipped if the activity has gone or the dialog is
                // already closed.
                new Handler().postDelayed(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                           LogUtils.logDebug("","");
                        }
                    }
                }, 500);
            }, waitingTimeMillis);
        } else {
            showInterstitial(activity, adsUrl, listener);
        }
    }

    /**
     * Shows the interstitial in a full-screen, non-cancelable dialog with a WebView. onAdShow
     * fires before the page loads. The close cross appears only after a countdown read from
     * preferences, and that cross is the only path to onAdClose, since the back key is always
     * consumed.
     */
    public static void showInterstitialWebDialog(Activity activity, String url,AppDataUtils.CustomInterstitialAdCallback listener){
        if (!activity.isFinishing()) {
            Dialog chromeDialog;
            chromeDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
            chromeDialog.setContentView(R.layout.b);
            View root = chromeDialog.findViewById(R.id.B);

            applyWindowInsetsPadding(root);
            if (chromeDialog.getWindow() != null) {
                chromeDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                chromeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            chromeDialog.setCancelable(false);
            WebView myWebView;
            ProgressBar p;
            TextView pageName, countText;
            ImageView mCross, mBackArrow;
            RelativeLayout mainLayout;
            TextView txtTitle;
            final Dialog finalMDialog = chromeDialog;
            // The flag goes up before the dialog is shown, so code that reads it sees the
            // interstitial as open from this point on.
            interstitialOpen = true;
            myWebView = chromeDialog.findViewById(R.id.L);
            p = chromeDialog.findViewById(R.id.A);
            pageName = chromeDialog.findViewById(R.id.I);
            mCross = chromeDialog.findViewById(R.id.l);
            mBackArrow = chromeDialog.findViewById(R.id.k);
            mainLayout = chromeDialog.findViewById(R.id.o);
            txtTitle = chromeDialog.findViewById(R.id.J);
            countText = chromeDialog.findViewById(R.id.E);

            logStoreImpression(activity,"Interstitial");
            logEvent(activity,"custom_interstitial_show");
            logEvent(activity,"custom_interstitial_show_in_webview");

            LogUtils.logDebug("CustomInterstitialAd","InterstitialAd(Custom) is show (in Webview)");
            if(listener!=null){
                listener.onAdShow();
            }
            // The title comes from the stored "custom_webview_title" and is empty when none was
            // saved.
            txtTitle.setText(SharePrefManager.getString("custom_webview_title", ""));

            mBackArrow.setOnClickListener(view -> {
                if (myWebView.canGoBack()) {
                    myWebView.goBack();
                }
            });

            // The delay is read in seconds with a default of 6, so 6 gives a 6000 ms countdown.
            // The 1000L keeps the product in long arithmetic, and a stored 0 makes onFinish come
            // almost at once.
            int crossTimer= SharePrefManager.getInt("close_button_show_delay_of_inter_ad_in_second",6);
            new CountDownTimer(crossTimer * 1000L, 1000) {
                @Override
                public void onTick(long timeLeftInMillisec) {
                    long seconds = timeLeftInMillisec / 1000;
                    if (seconds > 0) {
                        countText.setText(String.valueOf(seconds));
                    }
                }

                @Override
                public void onFinish() {
                    countText.setVisibility(View.GONE);
                    mCross.setVisibility(View.VISIBLE);
                    // The close runs in this order: dismiss the dialog, call
                    // AdManager.setProxyExecutor, clear interstitialOpen, then report onAdClose
                    // through the listener.
                    mCross.setOnClickListener(view -> {
                        finalMDialog.dismiss();
                        AdManager.setProxyExecutor();
                        interstitialOpen = false;
                        if(listener!=null){
                            listener.onAdClose();
                        }
                    });
                }
            }.start();

            myWebView.setBackgroundColor(Color.parseColor("#ffffff"));
            configureWebView(activity,myWebView);
            // A null text view is passed, so the client only toggles the progress bar for this
            // dialog.
            myWebView.setWebViewClient(new AdClassCustom.MyBrowserInterstitialAd(p, null));
            // The first WebView dialog for which "set_server" is still false only stores true and
            // skips AdManager.applyProxyConfig; every later dialog, of either kind, applies it
            // before loading. The flag is kept through SharePrefManager.
            boolean proxyAuth = SharePrefManager.getBoolean("set_server", false);

            if(proxyAuth){
                AdManager.applyProxyConfig();
            }
            else{
                SharePrefManager.putBoolean("set_server",true);
            }
            // The URL is loaded only after the settings and client are in place, so the first
            // request already uses them.
            myWebView.loadUrl(url);

            // The back key only steps back in the WebView's history and is always consumed, even
            // with no history, so it never closes the dialog.
            chromeDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();
                    }
                    return true;
                }
                return false;
            });

            // show webview
            chromeDialog.show();
        } else {
            // A finishing activity ends the flow with onAdClose through the listener, and
            // interstitialOpen is not touched.
            finishCustomInterstitial(listener, "InterstitialAd(Custom) not show. Activity is finishing");
        }
    }

    /**
     * Inflates the caller's layout and fills it from a random type-1 model. Any view missing from
     * that layout is skipped, because each lookup is null-checked before use. onAdLoaded and the
     * impression come before the view is built, and a single tap on the whole ad view opens the
     * link.
     */
    public static void showNativeAd(Context context, int loadingLayout, ViewGroup adContainer, CustomAdCallback listener) {

        if (context == null) {
            finishNative(listener,"NativeAd(Custom) not show.Activity is null");
            return;
        }

        if (adContainer == null) {
            finishNative(listener,"NativeAd(Custom) not show. adContainer is null");
            return;
        }

        String adData = AdManager.getCustomAdData();

        if (adData == null || adData.isEmpty()) {
            AppDataUtils.fetchCustomAdsFromApi(context,null);
            finishNative(listener,"NativeAd(Custom) not show. adData is empty/null");
            return;
        }

        try {
            CustomAdModel[] customAdsList = new Gson().fromJson(adData, CustomAdModel[].class);
            ArrayList<CustomAdModel> nativeList = new ArrayList<>();
            if(customAdsList==null){
                finishNative(listener,"NativeAd(Custom) not show. customAdsList is null");
                return;
            }
            for (CustomAdModel customAdModel : customAdsList) {
                if(customAdModel.getAdType()==1){
                    nativeList.add(customAdModel);
                }
            }
            if (nativeList.isEmpty()) {
                finishNative(listener,"NativeAd(Custom) not show. Native ad list is empty");
                return;
            }

            Random random = new Random();

            CustomAdModel nativeModel = nativeList.get(random.nextInt(nativeList.size()));
            if (nativeModel == null) {
                finishNative(listener,"NativeAd(Custom) not show. nativeModel is null");
                return;
            }

            LogUtils.logDebug("CustomNativeAd","NativeAd(Custom) is show");
            if(listener!=null){
                listener.onAdLoaded();
            }
            logStoreImpression(context,"Native");
            logEvent(context,"custom_native_show");

            // With a null parent, the layout_ attributes on the inflated layout's root are not
            // applied; the container's addView later gives it default layout params.
            View layoutNative = LayoutInflater.from(context).inflate(loadingLayout, null);
            TextView tvTitle = layoutNative.findViewById(R.id.y);
            TextView tvSubTitle = layoutNative.findViewById(R.id.t);
            TextView tvButton = layoutNative.findViewById(R.id.w);
            FrameLayout fmIcon = layoutNative.findViewById(R.id.v);
            FrameLayout fmMedia = layoutNative.findViewById(R.id.s);
            View sf = layoutNative.findViewById(R.id.z);
            CustomAdModel modelClick =nativeModel;

            if (tvTitle != null && nativeModel.getAdTitle() != null && !nativeModel.getAdTitle().isEmpty())
                tvTitle.setText(nativeModel.getAdTitle());

            if (tvSubTitle != null && nativeModel.getAdDescription() != null && !nativeModel.getAdDescription().isEmpty()) {
                tvSubTitle.setText(nativeModel.getAdDescription());
            }

            if (tvButton != null && nativeModel.getButtonText() != null && !nativeModel.getButtonText().isEmpty()){
                // The call-to-action animation is applied only when the model has button text.
                AdManager.applyCtaAnimation(context,tvButton,sf);
                tvButton.setText(nativeModel.getButtonText());
            }

            String urlTest = nativeModel.getMediaURL();
            if (fmMedia != null && urlTest != null && !urlTest.isEmpty()) {

                String answerTest = urlTest.substring(urlTest.lastIndexOf('.') + 1);

                if (answerTest.equals("mp4")) {
                    VideoView videoTest = new VideoView(context);
                    FrameLayout.LayoutParams flMainparamsTEST = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    flMainparamsTEST.gravity = Gravity.CENTER;
                    videoTest.setVideoURI(Uri.parse(urlTest));
                    videoTest.start();
                    ProgressBar progressBarTEST = new ProgressBar(context);
                    progressBarTEST.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    FrameLayout.LayoutParams flProgressparamsTEST = new FrameLayout.LayoutParams(70, 70);
                    flProgressparamsTEST.gravity = Gravity.CENTER;
                    progressBarTEST.setVisibility(View.VISIBLE);
                    ImageView pausePlay = new ImageView(context);
                    FrameLayout.LayoutParams imgPausePlayparams = new FrameLayout.LayoutParams(150, 150);
                    imgPausePlayparams.gravity = Gravity.CENTER;
                    pausePlay.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.d));
                    pausePlay.setVisibility(View.GONE);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    Glide.with(context.getApplicationContext()).load(urlTest).into(imageView);
                    imageView.setVisibility(View.GONE);

                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackgroundColor(Color.parseColor("#50000000"));
                    FrameLayout.LayoutParams flControlLayoutparams = new FrameLayout.LayoutParams(150, 70);
                    flControlLayoutparams.gravity = Gravity.BOTTOM | Gravity.START;
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setVisibility(View.GONE);
                    ImageView playPause = new ImageView(context);
                    playPause.setPadding(10, 10, 10, 10);
                    playPause.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.b));
                    LinearLayout.LayoutParams imgPlayPauseparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imgPlayPauseparams.weight = 1.0f;
                    ImageView mute = new ImageView(context);
                    mute.setPadding(10, 10, 10, 10);
                    mute.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.e));
                    LinearLayout.LayoutParams imgMuteparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imgMuteparams.weight = 1.0f;

                    videoTest.setOnPreparedListener(mp -> {
                        progressBarTEST.setVisibility(View.GONE);
                        currentPlayer = mp;
                        linearLayout.setVisibility(View.VISIBLE);
                        playPause.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.b));

                        if (videoMuted) {
                            currentPlayer.setVolume(0, 0);
                            mute.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.a));
                        } else {
                            currentPlayer.setVolume(1, 1);
                            mute.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.e));
                        }
                    });

                    ImageView finalPausePlay = pausePlay;
                    pausePlay.setOnClickListener(v -> {
                        finalPausePlay.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        videoTest.setVisibility(View.VISIBLE);
                        progressBarTEST.setVisibility(View.VISIBLE);
                        videoTest.start();
                    });

                    ImageView finalPausePlay1 = pausePlay;
                    videoTest.setOnCompletionListener(mp -> {
                        imageView.setVisibility(View.VISIBLE);
                        finalPausePlay1.setVisibility(View.VISIBLE);
                        videoTest.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                    });

                    videoTest.setOnClickListener(view -> {
                    });

                    playPause.setOnClickListener(view -> {
                        if (videoPlaying) {
                            videoPlaying = false;
                            videoTest.pause();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.c));
                        } else {
                            videoPlaying = true;
                            videoTest.start();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.b));
                        }

                    });

                    mute.setOnClickListener(view -> {
                        try {
                            if (videoMuted) {
                                videoMuted = false;
                                currentPlayer.setVolume(1, 1);
                                mute.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.e));
                            } else {
                                videoMuted = true;
                                currentPlayer.setVolume(0, 0);
                                mute.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.a));
                            }
                        } catch (Exception ex) {
                            LogUtils.logDebug("","");
                        }
                    });

                    linearLayout.addView(playPause, imgPlayPauseparams);
                    linearLayout.addView(mute, imgMuteparams);
                    fmMedia.addView(videoTest, flMainparamsTEST);
                    fmMedia.addView(imageView);
                    fmMedia.addView(pausePlay, imgPausePlayparams);
                    fmMedia.addView(progressBarTEST, flProgressparamsTEST);
                    fmMedia.addView(linearLayout, flControlLayoutparams);
                    // The detector here sits on the whole inflated layout rather than on the media
                    // frame, so a tap anywhere in the ad that no child consumes pauses the video
                    // and opens the link.
                    layoutNative.setOnClickListener(v -> {
                    });

                    GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            videoPlaying = setVideoPlaying(false);
                            videoTest.pause();
                            playPause.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.c));
                            imageView.setVisibility(View.VISIBLE);
                            pausePlay.setVisibility(View.VISIBLE);
                            videoTest.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.GONE);
                            handleNativeClick(context,modelClick);
                            return super.onSingleTapUp(e);
                        }
                    });
                     layoutNative.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

                } else {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    Glide.with(context.getApplicationContext()).load(urlTest).into(imageView);
                    fmMedia.addView(imageView);
                    layoutNative.setOnClickListener(v -> {
                    });
                    GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            handleNativeClick(context,modelClick);
                            return super.onSingleTapUp(e);
                        }
                    });

                    layoutNative.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
                }
            }

            // The icon is added as a new child of the icon frame instead of being set on a view
            // from the layout.
            if (fmIcon != null && nativeModel.getIconURL() != null && !nativeModel.getIconURL().isEmpty()) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                Glide.with(context.getApplicationContext()).load(nativeModel.getIconURL()).into(imageView);
                fmIcon.addView(imageView);
            }

            // Removing all views first means a repeated call replaces the native ad instead of
            // adding a second one.
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(layoutNative);
        } catch (Exception ex) {
            // Failures after the view is added to the container, or after onAdLoaded, still report
            // onAdFailed, so the caller can receive both callbacks.
            finishNative(listener,"NativeAd(Custom) not show. Exception "+ex);
        }
    }

    /**
     * Opens a click link in the same dialog layout as the interstitial, but with no countdown, no
     * callbacks and no interstitialOpen flag. The cross is visible at once, and the countdown,
     * description and page name views are hidden.
     */
    public static void showWebviewDialog(Context context, String url) {
        if (context == null) {
            return;
        }

        try {
            Dialog chromeDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            chromeDialog.setContentView(R.layout.b);

            View root = chromeDialog.findViewById(R.id.B);
            applyWindowInsetsPadding(root);
            if (chromeDialog.getWindow() != null) {
                chromeDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                chromeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            chromeDialog.setCancelable(false);

            WebView myWebView;
            ProgressBar p;
            TextView pageName, countText;
            ImageView mCross, mBackArrow;
            TextView txtTitle;

            myWebView = chromeDialog.findViewById(R.id.L);
            p = chromeDialog.findViewById(R.id.A);
            pageName = chromeDialog.findViewById(R.id.I);
            mCross = chromeDialog.findViewById(R.id.l);
            mBackArrow = chromeDialog.findViewById(R.id.k);
            TextView txtDescription = chromeDialog.findViewById(R.id.C);
            countText = chromeDialog.findViewById(R.id.E);
            txtTitle = chromeDialog.findViewById(R.id.J);
            countText.setVisibility(View.GONE);
            txtDescription.setVisibility(View.GONE);
            pageName.setVisibility(View.GONE);
            txtTitle.setText(SharePrefManager.getString("custom_webview_title",""));
            mBackArrow.setOnClickListener(view -> {
                if (myWebView.canGoBack()) {
                    myWebView.goBack();
                }
            });
            mCross.setVisibility(View.VISIBLE);
            final Dialog finalMDialog = chromeDialog;
            // Here AdManager.setProxyExecutor runs before the dismissal, the reverse of the
            // interstitial cross.
            mCross.setOnClickListener(view -> {
                AdManager.setProxyExecutor();
                finalMDialog.dismiss();
            });
            myWebView.setBackgroundColor(Color.parseColor("#ffffff"));
            configureWebView(context,myWebView);
            myWebView.setWebViewClient(new AdClassCustom.MyBrowserNativeAndBannerAd(p));
            // Shares the same "set_server" flag as the interstitial dialog, so whichever WebView
            // dialog opens first skips the proxy configuration and every later one applies it.
            boolean proxyAuth = SharePrefManager.getBoolean("set_server", false);

            if(proxyAuth){
                AdManager.applyProxyConfig();
            }
            else{
                SharePrefManager.putBoolean("set_server",true);
            }
            myWebView.loadUrl(url);

            // As in the interstitial, the back key is always consumed, so only the cross closes
            // this dialog.
            chromeDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();
                    }
                    return true;
                }
                return false;
            });

            chromeDialog.show();
        }catch (Exception ex){
           LogUtils.logDebug("","");
        }
    }

    /**
     * The banner and native paths call onAdLoaded just before building their view, and
     * finishBanner or finishNative call onAdFailed on each failure path.
     */
    public interface CustomAdCallback {
        void onAdLoaded();
        void onAdFailed();
    }
}
