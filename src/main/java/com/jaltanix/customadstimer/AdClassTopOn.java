/*
 * Wraps an ad SDK's banner, native, interstitial, rewarded, rewarded-interstitial and splash
 * formats behind static load and show methods. These methods forward SDK events to the app's
 * AppDataUtils callbacks and to EventUtils analytics. All state is static: the SDK ad objects,
 * per-format "showing" flags, fallback indices, and the callbacks that showInterstitial and
 * showAppOpenAd store for close events that arrive later. Interstitial, app-open and
 * preloaded-banner ads need two calls in order: a load method builds the SDK object into a static
 * field, then the matching show method reads that field. A show that runs before the load has
 * finished reports not-ready. Placement fallbacks step through FIRST, SECOND and THIRD, using
 * AD_ID fields here or index fields in AdManager, and go back to FIRST once an ad loads or shows.
 */
package com.jaltanix.customadstimer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.jaltanix.customadstimer.utils.InternetUtils;
import com.jaltanix.customadstimer.utils.LogUtils;
import com.torvolia.banner.api.TUBannerExListener;
import com.torvolia.banner.api.TUBannerView;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUNetworkConfirmInfo;
import com.torvolia.interstitial.api.TUInterstitial;
import com.torvolia.interstitial.api.TUInterstitialListener;
import com.torvolia.nativead.api.NativeAd;
import com.torvolia.nativead.api.TUNative;
import com.torvolia.nativead.api.TUNativeAdView;
import com.torvolia.nativead.api.TUNativeDislikeListener;
import com.torvolia.nativead.api.TUNativeEventListener;
import com.torvolia.nativead.api.TUNativeImageView;
import com.torvolia.nativead.api.TUNativeMaterial;
import com.torvolia.nativead.api.TUNativeNetworkListener;
import com.torvolia.nativead.api.TUNativePrepareExInfo;
import com.torvolia.nativead.api.TUNativePrepareInfo;
import com.torvolia.rewardvideo.api.TURewardVideoAd;
import com.torvolia.rewardvideo.api.TURewardVideoExListener;
import com.torvolia.splashad.api.TUSplashAd;
import com.torvolia.splashad.api.TUSplashAdExtraInfo;
import com.torvolia.splashad.api.TUSplashAdListener;
import com.torvolia.splashad.api.TUSplashExListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static fields below keep views and SDK objects that were built with an Activity or Context,
 * which lint reports as a leak. This annotation silences that warning for the whole class.
 */
@SuppressLint("StaticFieldLeak")
class AdClassTopOn {

    /**
     * Set to true by the interstitial show callbacks and to false by their close callbacks. It is
     * public so other classes can ask whether an interstitial is on screen.
     */
    public static boolean interstitialShowing;
    /**
     * Both reward loaders set this to true in onRewardedVideoAdPlayStart and to false in
     * onRewardedVideoAdClosed. The flag is shared, so two reward flows running at once would
     * overwrite each other's value.
     */
    public static boolean rewardShowing;
    /**
     * Set to true in the rewarded-interstitial show callback and to false in its close callback.
     */
    public static boolean rewardedInterstitialShowing;
    /**
     * Both splash listeners change it: the one built in loadAppOpenAd and the one showAppOpenAd
     * installs in its place. Each sets it to true on show and false on dismiss.
     */
    public static boolean appOpenShowing;

    /**
     * The 30-second timeout that loadRewardVideoTimed posts. That method's load and fail callbacks
     * cancel it through this field, and each new call replaces the value.
     */
    public static Runnable timeoutRunnable;
    /**
     * Stored by showInterstitial on every call, including calls that return early. Close and
     * failure events are sent through the notify* helpers, which read this field when the event
     * fires. So the latest showInterstitial caller gets them, even for events from the listener
     * loadInterstitial installed.
     */
    public static AppDataUtils.InterstitialAdCloseCallback interstitialCloseCallback;
    /**
     * Stored by showAppOpenAd before its null-activity check. notifyAppOpenClosed reads it when a
     * splash ad is dismissed.
     */
    public static AppDataUtils.AppOpenAdCallback appOpenCallback;
    /**
     * Written by loadInterstitial and read by showInterstitial. Each load replaces the previous
     * object, so showInterstitial always works with the most recently requested ad.
     */
    public static TUInterstitial interstitialAd = null;
    /**
     * Shared by loadRewardVideoWithFallback and loadRewardVideoTimed. The timed loader's timeout
     * sets it to null, and its load callback checks for that null before showing.
     */
    public static TURewardVideoAd rewardVideoAd;
    /**
     * Replaced on every attempt of loadRewardedInterstitial's fallback chain, so it always holds
     * the latest attempt's ad.
     */
    public static TUInterstitial rewardedInterstitialAd = null;

    /**
     * Built by loadPreloadedBanner and set to null again when the placement is empty or the load
     * fails. showPreloadedBanner moves it into a container only while preloadedBannerLoaded is
     * true.
     */
    public static TUBannerView preloadedBanner;

    /**
     * Fallback positions that pick among the first, second and third placement ids. Only
     * rewardAdId and rewardedInterstitialAdId are advanced and reset in this class. The other
     * formats log and reset index fields kept in AdManager.
     */
    public static AD_ID interstitialAdId = AD_ID.FIRST;
    public static AD_ID rewardAdId = AD_ID.FIRST;
    public static AD_ID bannerAdId = AD_ID.FIRST;
    public static AD_ID rewardedInterstitialAdId = AD_ID.FIRST;
    public static AD_ID appOpenAdId = AD_ID.FIRST;

    /**
     * Created fresh on the main looper by each loadRewardVideoTimed call, so the timeout runs on
     * the UI thread whatever thread started the load.
     */
    public static Handler timeoutHandler;
    /**
     * Latest loader built by loadRecyclerNativeAd. Its callbacks read their own loader through
     * requestLoader, not through this field.
     */
    public static TUNative recyclerNativeAdLoader = null;

    public static TUSplashAd splashAd;

    public static boolean debugEnabled = true;

    /**
     * Set to true just before loadRewardVideoTimed calls load(). Set back to false when the ad
     * loads ready, when loading fails, or when the 30-second timeout fires.
     */
    public static boolean rewardRequested = false;
    /**
     * Set by onReward and consumed at close. A true value is reported as onRewardResult(true) and
     * then cleared, so the next ad starts from false. Both reward loaders share this flag.
     */
    public static boolean rewardEarned = false;

    public static boolean nativeAdReady = false;
    /**
     * Latest loader built by loadNativeAd. A second call replaces it before the first request's
     * callback runs, which is why the callback reads requestLoader instead.
     */
    public static TUNative nativeAdLoader = null;

    /**
     * Set to true only by the preloaded banner's onBannerLoaded, and to false on failure or an
     * empty placement. showPreloadedBanner decides between showing, polling and giving up based on
     * this flag.
     */
    public static boolean preloadedBannerLoaded = false;

    /**
     * Null-safe forwarder that calls the callback's onNativeShow. Both native loaders use it on
     * their no-ad paths: null context, empty placement, null ad, load failure and exceptions.
     */
    public static void notifyNativeAdFailed(AppDataUtils.NativeAdCallback nativeAdCallback) {
        if (nativeAdCallback != null) {
            nativeAdCallback.onNativeShow();
        }
    }

    /**
     * Calls onAdClose on the callback that showInterstitial stored. It is reached through
     * closeInterstitialCallback from the close listeners and from showInterstitial's skip paths.
     */
    public static void notifyInterstitialClosed() {
        if (interstitialCloseCallback != null) {
            interstitialCloseCallback.onAdClose();
        }
    }

    /**
     * Calls onAdClose on the callback that showAppOpenAd stored. Both splash listeners' dismiss
     * handlers reach it through closeAppOpenCallback.
     */
    public static void notifyAppOpenClosed() {
        if (appOpenCallback != null) {
            appOpenCallback.onAdClose();
        }
    }

    /**
     * Calls onInterstitialShow on the stored callback. The only caller here is showInterstitial,
     * when it finds no ready interstitial.
     */
    public static void notifyInterstitialFailed() {
        if (interstitialCloseCallback != null) {
            interstitialCloseCallback.onInterstitialShow();
        }
    }

    /**
     * Every click handler in this class calls this first and then logs its own format-specific
     * click event.
     */
    public static void logAdClick(Context context) {
        EventUtils.trackEvent("hhzqy6");
        EventUtils.trackScreen(context, "AdClick");
    }

    /**
     * Always sends the tracking event and the "AdImpression" screen event. When adInfo is present,
     * two more events follow: ad_impression with the revenue bundle, and network_ad_impression
     * with the ad format. A null adInfo therefore produces only the first two.
     */
    public static void logAdImpression(Context context, TUAdInfo adInfo) {
        EventUtils.trackEvent("lx1hhn");
        EventUtils.trackScreen(context, "AdImpression");
        if (adInfo != null) {
            EventUtils.logEvent(context, "ad_impression", createAdBundle(adInfo));
        }
        if (adInfo != null) {
            EventUtils.logTopOnAdEvent(context, "network_ad_impression", adInfo.getFormat(), adInfo);
        }
    }

    /**
     * With adInfo, the event carries the createAdBundle fields. Without it, the event is still
     * sent, but with an empty key and value, so the event name itself is never lost.
     */
    public static void logAdEvent(Context context, String eventName, TUAdInfo adInfo) {
        if (adInfo != null) {
            EventUtils.logEvent(context, eventName, createAdBundle(adInfo));
        } else {
            EventUtils.logEventWithParam(context, eventName, "", "");
        }
    }

    /**
     * Sends an event that carries no payload, using an empty key and value.
     */
    public static void logEvent(Context context, String eventName) {
        EventUtils.logEventWithParam(context, eventName, "", "");
    }

    /**
     * Calls the callback's onBannerShow. Every no-ad path in loadBanner and loadAutoRefreshBanner
     * goes through it: guard failure, empty placement and load failure.
     */
    public static void notifyBannerFailed(AppDataUtils.BannerAdCallback bannerAdCallback) {
        if (bannerAdCallback != null) {
            bannerAdCallback.onBannerShow();
        }
    }

    /**
     * Calls the callback's onBannerPreLoaded. showPreloadedBanner uses it when the banner is
     * missing, not loaded and no longer being polled, or when the guard fails.
     */
    public static void notifyPreloadedBannerFailed(AppDataUtils.BannerAdCallbackPreLoaded bannerCallback) {
        if (bannerCallback != null) {
            bannerCallback.onBannerPreLoaded();
        }
    }

    /**
     * Self-render binding: copies the ad material into the views the inflated layout provides,
     * registers each filled view with prepareInfo, and collects the clickable ones. A view missing
     * from the layout (findViewById returns null) is skipped. A view whose material is empty is
     * set to GONE and is neither registered nor clickable.
     */
    public static void bindNativeMaterial(Context context, TUNativeMaterial tuNativeMaterial, View view, TUNativePrepareInfo tuNativePrepareInfo) {

        TextView textTitle = view.findViewById(R.id.y);
        TextView textDesc = view.findViewById(R.id.t);
        TextView textCta = view.findViewById(R.id.w);
        View textCtaTwo = view.findViewById(R.id.z);
        TextView tvAdFrom = view.findViewById(R.id.u);
        FrameLayout adIconView = view.findViewById(R.id.v);
        FrameLayout mediaView = view.findViewById(R.id.s);
        TUNativeImageView logoView = view.findViewById(R.id.x);

        // Holds the views that setClickViewList hands to the SDK at the end, so the ad only reacts
        // to taps on views that actually got content.
        List<View> clickViews = new ArrayList<>();

        String title = tuNativeMaterial.getTitle();
        String descriptionText = tuNativeMaterial.getDescriptionText();
        String callToActionText = tuNativeMaterial.getCallToActionText();
        String adFrom = tuNativeMaterial.getAdFrom();
        View adIconViewRetrieved = tuNativeMaterial.getAdIconView();
        String iconImageUrl = tuNativeMaterial.getIconImageUrl();
        // The media container is passed in an Object array; the SDK may return a view sized for
        // it, or null, which sends the media block to its video or image fallbacks below.
        View adMediaViewRetrieved = tuNativeMaterial.getAdMediaView(new Object[]{mediaView});
        String videoUrl = tuNativeMaterial.getVideoUrl();
        String mainImageUrl = tuNativeMaterial.getMainImageUrl();
        tuNativeMaterial.getAdLogoView();
        String adChoiceIconUrl = tuNativeMaterial.getAdChoiceIconUrl();


        if (textTitle != null) {
            // Null and empty titles are treated alike: the title view is hidden and not passed to
            // setTitleView.
            if (title == null || title.isEmpty()) {
                textTitle.setVisibility(View.GONE);
            } else {
                textTitle.setText(title);
                tuNativePrepareInfo.setTitleView(textTitle);
                clickViews.add(textTitle);
            }
        }

        if (textDesc != null) {
            if (descriptionText == null || descriptionText.isEmpty()) {
                textDesc.setVisibility(View.GONE);
            } else {
                textDesc.setText(descriptionText);
                tuNativePrepareInfo.setDescView(textDesc);
                clickViews.add(textDesc);
            }
        }

        if (textCta != null) {
            if (callToActionText == null || callToActionText.isEmpty()) {
                textCta.setVisibility(View.GONE);
            } else {
                // The CTA animation is applied only when there is CTA text. The second CTA view
                // may be null when the layout does not contain it.
                AdManager.applyCtaAnimation(context, textCta, textCtaTwo);
                textCta.setText(callToActionText);
                tuNativePrepareInfo.setCtaView(textCta);
                clickViews.add(textCta);
            }
        }

        if (adIconView != null) {
            // Any exception while building the icon hides the icon slot, so the rest of the ad is
            // still bound and rendered.
            try {
                // Clears the slot first so an icon from an earlier bind of the same layout does
                // not stay next to the new one.
                adIconView.removeAllViews();
                if (adIconViewRetrieved != null) {
                    // Use retrieved AdView if available
                    adIconView.addView(adIconViewRetrieved);
                    tuNativePrepareInfo.setIconView(adIconViewRetrieved);
                    clickViews.add(adIconViewRetrieved);
                } else if (iconImageUrl != null && !iconImageUrl.isEmpty()) {
                    // Fallback to icon URL
                    TUNativeImageView iconView = new TUNativeImageView(context);
                    adIconView.addView(iconView);
                    iconView.setImage(iconImageUrl);
                    tuNativePrepareInfo.setIconView(iconView);
                    clickViews.add(iconView);
                } else {
                    adIconView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtils.logDebug("", "");
                adIconView.setVisibility(View.GONE);
            }
        }

        // The media slot is filled by the first of four options that applies: the SDK's media
        // view, a VideoView for videoUrl, an image for mainImageUrl, or hiding the slot. Of these,
        // only the main image is also registered through setMainImageView.
        if (mediaView != null) {
            if (adMediaViewRetrieved != null) {
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so the SDK's view is detached from any earlier container first.
                if (adMediaViewRetrieved.getParent() != null) {
                    ((ViewGroup) adMediaViewRetrieved.getParent()).removeView(adMediaViewRetrieved);
                }
                // Full width with content height, centred, so the media keeps its own aspect
                // within the slot.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.CENTER;
                adMediaViewRetrieved.setLayoutParams(params);
                mediaView.addView(adMediaViewRetrieved, params);
                clickViews.add(adMediaViewRetrieved);
            }
            // If no AdMediaView, check the video URL
            else if (videoUrl != null && !videoUrl.isEmpty()) {
                // createVideoView calls start() before the view is attached to the slot.
                View videoView = createVideoView(context, tuNativeMaterial.getVideoUrl());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.CENTER;
                videoView.setLayoutParams(params);
                mediaView.addView(videoView, params);
                clickViews.add(videoView);
            }
            // Then check main image
            else if (mainImageUrl != null && !mainImageUrl.isEmpty()) {
                TUNativeImageView mainImage = new TUNativeImageView(context);
                mainImage.setImage(tuNativeMaterial.getMainImageUrl());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                mainImage.setLayoutParams(params);
                mediaView.addView(mainImage, params);
                tuNativePrepareInfo.setMainImageView(mainImage);
                clickViews.add(mainImage);
            }
            // If nothing available, hide media view
            else {
                mediaView.setVisibility(View.GONE);
            }
        }

        if (tvAdFrom != null) {
            // TextUtils.isEmpty covers both null and "", matching the explicit checks used above.
            if (!TextUtils.isEmpty(adFrom)) {
                tvAdFrom.setText(adFrom);
                tuNativePrepareInfo.setAdFromView(tvAdFrom);
            } else {
                tvAdFrom.setVisibility(View.GONE);
            }
        }

        if (logoView != null) {
            // The ad-choice logo is loaded from its URL into the layout's image view. It is hidden
            // when there is no URL.
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                logoView.setImage(adChoiceIconUrl);
                tuNativePrepareInfo.setAdLogoView(logoView);
            } else {
                logoView.setVisibility(View.GONE);
            }
        }

        // The domain view passed to the SDK is a new TextView that is never added to the inflated
        // layout.
        TextView rtvDomain = new TextView(context);
        tuNativePrepareInfo.setDomainView(rtvDomain);
        // The choice view is placed at 40 × 10 dp, bottom-end. For example, at density 2.625 it
        // becomes 105 × 26 px (40 × 2.625 + 0.5 = 105.5, which truncates to 105; 10 × 2.625 + 0.5
        // = 26.75, which truncates to 26).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPx(context, 40), dpToPx(context, 10));
        params.gravity = Gravity.END | Gravity.BOTTOM;
        tuNativePrepareInfo.setChoiceViewLayoutParams(params);
        tuNativePrepareInfo.setClickViewList(clickViews);
        // Both callers in this class pass a plain TUNativePrepareInfo, so this branch runs only
        // for a caller that passes the extended type. In that case the CTA alone becomes the
        // creative click view.
        if (tuNativePrepareInfo instanceof TUNativePrepareExInfo) {
            List<View> list = new ArrayList<>();
            list.add(textCta);
            ((TUNativePrepareExInfo) tuNativePrepareInfo).setCreativeClickViewList(list);
        }
    }

    /**
     * The +0.5 makes the int cast round to nearest instead of truncating. For example, 10 dp at
     * density 1.5 gives 15.5 and then 15, while 3 dp at 1.5 gives 4.5 + 0.5 = 5.0 and then 5.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f); // +0.5f for rounding
    }

    /**
     * Turns the SDK's numeric network firm id into the display name stored under "ad_platform".
     * Ids above 66, ids below 1, and the listed ids that map to "" all produce an empty string, so
     * the bundle always gets a non-null value.
     */
    public static String getNetworkName(int networkId) {
        switch (networkId) {
            case 1:
                return "Facebook(Meta)";
            case 2:
                return "Admob";
            case 3:
                return "Inmobi";
            case 4:
                return "Flurry";
            case 5:
                return "Applovin";
            case 6:
                return "Mintegral";
            case 7:
                return "Mopub";
            case 8:
                return "Tencent Ads（GDT";
            case 9:
                return "Chartboost";
            case 10:
                return "Tapjoy";
            case 11:
                return "Ironsource";
            case 12:
                return "UnityAds";
            case 13:
                return "Vungle";
            case 14:
                return "Adcolony";
            case 15:
                return "Pangle（CSJ";
            case 16:
                return "聚量传媒";
            case 17:
                return "Oneway";
            case 18:
                return "";
            case 19:
                return "金山云";
            case 20:
                return "";
            case 21:
                return "Appnext";
            case 22:
                return "Baidu";
            case 23:
                return "Nend";
            case 24:
                return "Maio";
            case 25:
                return "Start.io";
            case 26:
                return "SuperAwesome";
            case 27:
                return "";
            case 28:
                return "Kuaishou Ads";
            case 29:
                return "Sigmob";
            case 30:
                return "";
            case 31:
                return "";
            case 32:
                return "myTarget";
            case 33:
                return "Google Ad Manager";
            case 34:
                return "Yandex";
            case 35:
                return "交叉推广(MyOffer)";
            case 36:
                return "Ogury";
            case 37:
                return "Fyber";
            case 38:
                return "";
            case 39:
                return "Huawei";
            case 40:
                return "Helium";
            case 41:
                return "";
            case 42:
                return "";
            case 43:
                return "";
            case 44:
                return "";
            case 45:
                return "Kidoz";
            case 46:
                return "";
            case 47:
                return "";
            case 48:
                return "";
            case 49:
                return "米盟";
            case 50:
                return "Pangle";
            case 51:
                return "游可赢(Klevin)";
            case 52:
                return "";
            case 53:
                return "";
            case 54:
                return "";
            case 55:
                return "";
            case 56:
                return "";
            case 57:
                return "";
            case 58:
                return "PubNative";
            case 59:
                return "Bigo";
            case 60:
                return "";
            case 61:
                return "";
            case 62:
                return "";
            case 63:
                return "";
            case 64:
                return "";
            case 65:
                return "";
            case 66:
                return "TopOn Adx";
            default:
                return "";

        }
    }

    /**
     * Packs network name, format, network placement id, publisher revenue (as a double under
     * "value") and currency into a Bundle for analytics. Every caller in this class checks adInfo
     * for null before calling it.
     */
    public static Bundle createAdBundle(TUAdInfo tuAdInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", getNetworkName(tuAdInfo.getNetworkFirmId()));
        bundle.putString("ad_format", tuAdInfo.getFormat());
        bundle.putString("ad_unit_name", tuAdInfo.getNetworkPlacementId());
        bundle.putDouble("value", tuAdInfo.getPublisherRevenue());
        bundle.putString("currency", tuAdInfo.getCurrency());
        return bundle;
    }

    /**
     * Creates a VideoView for the URL and starts playback at once. The prepared listener is empty,
     * so nothing else happens when the video becomes ready.
     */
    public static View createVideoView(Context context, String videoUrl) {
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setOnPreparedListener(mp -> {
        });
        videoView.start();
        return videoView;
    }

    /**
     * Loads, but does not show, a rewarded video, trying up to three placements in order. On
     * success the ad is left in rewardVideoAd for a later show. Guard failures and an exhausted
     * chain call onRewardEarned straight away, so callers get that method whenever there is
     * nothing to load.
     */
    public static void loadRewardVideoWithFallback(Activity activity, String firstId, String secondId, String thirdId, boolean showAd, AppDataUtils.RewardAdCallback rewardAdCallback) {
        if (activity == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(activity)) {
            LogUtils.logDebug("CustomRewardAd", "RewardAd not requested. Either Premium User or no internet connection or activity is null or showAd flag is false");
            if (rewardAdCallback != null) {
                rewardAdCallback.onRewardEarned();
            }
            return;
        }

        // rewardAdId records where the chain stands across calls and asynchronous callbacks. It
        // starts at FIRST, and the success and exhaustion paths both put it back to FIRST.
        String adUnitId;
        switch (rewardAdId) {
            case SECOND:
                adUnitId = secondId;
                break;
            case THIRD:
                adUnitId = thirdId;
                break;
            case FIRST:
            default:
                adUnitId = firstId;
                break;
        }

        // An empty slot moves straight to the next one without a network request. For example,
        // with firstId "" and secondId "x": FIRST is empty, so SECOND is set and the method
        // recurses, and "x" is requested. With all three empty, the chain goes FIRST, SECOND,
        // THIRD, then resets to FIRST and calls onRewardEarned, so the recursion goes at most
        // three levels deep.
        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomRewardAd", "RewardAd not requested, Placement id is null or Empty. Ad number - " + rewardAdId.name());

            // Fall back to the next placement id
            switch (rewardAdId) {
                case FIRST:
                    rewardAdId = AD_ID.SECOND;
                    loadRewardVideoWithFallback(activity, firstId, secondId, thirdId, showAd, rewardAdCallback);
                    return;
                case SECOND:
                    rewardAdId = AD_ID.THIRD;
                    loadRewardVideoWithFallback(activity, firstId, secondId, thirdId, showAd, rewardAdCallback);
                    return;
                case THIRD:
                    rewardAdId = AD_ID.FIRST;
                    if (rewardAdCallback != null) rewardAdCallback.onRewardEarned();
                    return;
            }
        }

        // adUnitId is assigned in several switch branches, so it is not effectively final and
        // cannot be captured by the listener. This final copy is what the log lines inside the
        // callbacks use.
        String rewardPlacementId = adUnitId;

        // Each attempt builds a new ad object in the shared field, so a retry replaces the object
        // from the attempt that failed.
        rewardVideoAd = new TURewardVideoAd(activity, adUnitId);
        rewardVideoAd.setAdListener(new TURewardVideoExListener() {
            @Override
            public void onReward(TUAdInfo tuAdInfo) {
                rewardEarned = true;
            }

            @Override
            public void onRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onAgainRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onAgainReward(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                LogUtils.logDebug("CustomRewardAd", "RewardAd is loaded. Ad id - " + rewardPlacementId + " Ad number - " + rewardAdId.name());
                logEvent(activity, "reward_load");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdLoaded();
                }

                // Reset to FIRST after a successful load
                rewardAdId = AD_ID.FIRST;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LogUtils.logDebug("CustomRewardAd", "RewardAd is failed to load. Error - " + adError + " Ad id - " + rewardPlacementId + " Ad number - " + rewardAdId.name());
                logEvent(activity, "reward_fail");

                // Fallback chain
                switch (rewardAdId) {
                    case FIRST:
                        rewardAdId = AD_ID.SECOND;
                        loadRewardVideoWithFallback(activity, firstId, secondId, thirdId, showAd, rewardAdCallback);
                        return;
                    case SECOND:
                        rewardAdId = AD_ID.THIRD;
                        loadRewardVideoWithFallback(activity, firstId, secondId, thirdId, showAd, rewardAdCallback);
                        return;
                    case THIRD:
                        rewardAdId = AD_ID.FIRST;
                        if (rewardAdCallback != null) {
                            rewardAdCallback.onRewardEarned();
                        }
                        return;
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {
                // Marks the ad as on screen until onRewardedVideoAdClosed clears the flag.
                rewardShowing = true;
                LogUtils.logDebug("CustomRewardAd", "RewardAd is show. Ad id - " + rewardPlacementId + " Ad number - " + rewardAdId.name());
                logAdImpression(activity, tuAdInfo);
                logAdEvent(activity, "reward_show", tuAdInfo);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {
                logAdClick(activity);
                logEvent(activity, "reward_click");
            }

            @Override
            public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {
                logEvent(activity, "reward_close");
                rewardShowing = false;

                // The result comes from the shared rewardEarned flag that onReward set during
                // playback. Clearing it after a true result keeps one reward from being reported
                // again for the next ad.
                if (rewardEarned) {
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onRewardResult(true);
                    }
                    rewardEarned = false;
                } else {
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onRewardResult(false);
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }

        });

        rewardVideoAd.load();
        LogUtils.logDebug("CustomRewardAd", "RewardAd is requested");
        logEvent(activity, "reward_request");
    }

    /**
     * Requests a new banner on every call and puts it into adContainer only once it loads. On load
     * the container's earlier children are removed. On show, AdManager's banner index goes back to
     * FIRST and the placeholder dummyView is hidden. All no-ad outcomes go through
     * notifyBannerFailed.
     */
    public static void loadBanner(Activity activity, ViewGroup adContainer, View dummyView, String adUnitId, AppDataUtils.CustomBannerAdSize bannerSize, AppDataUtils.BannerAdCallback bannerAdCallback) {
        if (activity == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(activity)
                || adContainer == null) {
            LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) not requested. Either Premium User or no internet connection or activity is null or adContainer is null or showAd flag is false");
            notifyBannerFailed(bannerAdCallback);
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.bannerAdIndex.name());
            notifyBannerFailed(bannerAdCallback);
            return;
        }

        String adPlacementId = adUnitId;
        TUBannerView bannerView = new TUBannerView(activity);
        bannerView.setPlacementId(adUnitId);

        bannerView.setBannerAdListener(new TUBannerExListener() {
            @Override
            public void onBannerLoaded() {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) is loaded. Ad id - " + adPlacementId + " Ad number - " + AdManager.bannerAdIndex.name());
                logEvent(activity, "banner_load");

                // Removes the placeholder or an earlier banner so the container holds only the new
                // one, then makes the container visible in case a caller had hidden it.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(bannerView);

                if (bannerAdCallback != null) {
                    bannerAdCallback.onAdLoaded();
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) is failed to load. Error - " + adError + " Ad id - " + adPlacementId + " Ad number - " + AdManager.bannerAdIndex.name());
                logEvent(activity, "banner_fail");
                notifyBannerFailed(bannerAdCallback);
            }

            @Override
            public void onBannerClicked(TUAdInfo tuAdInfo) {
                logAdClick(activity);
                logEvent(activity, "banner_click");
            }

            @Override
            public void onBannerShow(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) is show. Ad id - " + adPlacementId + " Ad number - " + AdManager.bannerAdIndex.name());
                logAdImpression(activity, tuAdInfo);
                logAdEvent(activity, "banner_show", tuAdInfo);
                // Resets the shared banner index on the first impression, after the log line has
                // printed the number that succeeded.
                AdManager.bannerAdIndex = AdManager.AD_ID.FIRST;

                if (dummyView != null) dummyView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClose(TUAdInfo tuAdInfo) {

            }

            // Impressions from SDK-side refreshes are counted like the first impression, but they
            // log a separate refresh event instead of banner_show.
            @Override
            public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
                logAdImpression(activity, tuAdInfo);
                logEvent(activity, "banner_auto_refresh_from_ad_side");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                logEvent(activity, "banner_auto_refresh_fail_from_ad_side");
            }

            @Override
            public void onDeeplinkCallback(boolean b, TUAdInfo tuAdInfo, boolean b1) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }
        });


        // Width is the screen width in pixels. Height is derived per size, for example at 1080 px:
        // LARGE_BANNER 1080 / 3.2 = 337.5, truncated to 337; MEDIUM_RECTANGLE 1080 / 1.2 = 900;
        // any other size 1080 / 6.4 = 168.75, truncated to 168.
        Map<String, Object> customInfo = new HashMap<>();
        int adWidth = activity.getResources().getDisplayMetrics().widthPixels;

        switch (bannerSize) {
            // INLINE sends no key_width or key_height. Its view uses wrap_content height, so the
            // rendered banner decides its own height.
            case INLINE:
                // Inline adaptive banner (height adjusts to content)
                customInfo.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
                break;

            case LARGE_BANNER:
                int largeHeight = (int) (adWidth / 3.2f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", largeHeight);
                customInfo.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, largeHeight));
                break;

            case MEDIUM_RECTANGLE:
                int mrecHeight = (int) (adWidth / 1.2f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", mrecHeight);
                customInfo.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, mrecHeight));
                break;

            default:
                int adaptiveHeight = (int) (adWidth / 6.4f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", adaptiveHeight);
                customInfo.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adaptiveHeight));
                break;
        }

        // These two keys are added after the switch, so every size, INLINE included, sends
        // adaptive_orientation 0 and the screen width.
        customInfo.put("adaptive_orientation", 0);
        customInfo.put("adaptive_width", adWidth);
        bannerView.setLocalExtra(customInfo);

        // The request is sent only after the listener and the local extras are in place, so the
        // size hints and the callbacks apply to this load.
        bannerView.loadAd();
        LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn) requested. Ad id -" + adUnitId + " Ad number - " + AdManager.bannerAdIndex.name());
        logEvent(activity, "banner_request");
    }

    /**
     * Has the same flow as loadBanner, but logs and resets AdManager.autoRefreshBannerAdIndex
     * instead of bannerAdIndex. It also handles INLINE differently, as the size switch below
     * shows.
     */
    public static void loadAutoRefreshBanner(Activity activity, ViewGroup adContainer, View dummyView, String adUnitId, AppDataUtils.CustomBannerAdSize bannerSize, AppDataUtils.BannerAdCallback bannerAdCallback) {

        if (activity == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(activity)
                || adContainer == null) {
            LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) not requested. Either Premium User or no internet connection or activity is null or adContainer is null or showAd flag is false");
            notifyBannerFailed(bannerAdCallback);
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) not requested, Placement id is null or Empty. Ad number - " + AdManager.autoRefreshBannerAdIndex.name());
            notifyBannerFailed(bannerAdCallback);
            return;
        }

        String adPlacementId = adUnitId;

        TUBannerView bannerView = new TUBannerView(activity);
        bannerView.setPlacementId(adUnitId);

        bannerView.setBannerAdListener(new TUBannerExListener() {
            @Override
            public void onBannerLoaded() {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) is loaded. Ad id - " + adPlacementId + " Ad number - " + AdManager.autoRefreshBannerAdIndex.name());
                logEvent(activity, "banner_load");
                adContainer.removeAllViews();
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(bannerView);
                if (bannerAdCallback != null)
                    bannerAdCallback.onAdLoaded();
            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) is failed to load. Error - " + adError + " Ad id - " + adPlacementId + " Ad number - " + AdManager.autoRefreshBannerAdIndex.name());
                logEvent(activity, "banner_fail");
                notifyBannerFailed(bannerAdCallback);
            }

            @Override
            public void onBannerClicked(TUAdInfo tuAdInfo) {
                logAdClick(activity);
                logEvent(activity, "banner_click");
            }

            @Override
            public void onBannerShow(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) is show. Ad id - " + adPlacementId + " Ad number - " + AdManager.autoRefreshBannerAdIndex.name());
                logAdImpression(activity, tuAdInfo);
                logAdEvent(activity, "banner_show", tuAdInfo);
                AdManager.autoRefreshBannerAdIndex = AdManager.AD_ID.FIRST;

                if (dummyView != null) {
                    dummyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerClose(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
                logAdImpression(activity, tuAdInfo);
                logEvent(activity, "banner_auto_refresh_from_ad_side");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                logEvent(activity, "banner_auto_refresh_fail_from_ad_side");
            }

            @Override
            public void onDeeplinkCallback(boolean b, TUAdInfo tuAdInfo, boolean b1) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }
        });

        Map<String, Object> localExtra = new HashMap<>();
        int adWidth = activity.getResources().getDisplayMetrics().widthPixels;

        switch (bannerSize) {
            case INLINE:
                // Unlike loadBanner, INLINE here sends adaptive_type 1 and sets no layout params
                // on the banner view. The other sizes match loadBanner's derivations.
                localExtra.put("adaptive_type", 1);
                break;
            case LARGE_BANNER:
                int largeHeight = (int) (adWidth / 3.2f);
                localExtra.put("key_width", adWidth);
                localExtra.put("key_height", largeHeight);
                localExtra.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, largeHeight));
                break;

            case MEDIUM_RECTANGLE:
                int mrecHeight = (int) (adWidth / 1.2f);
                localExtra.put("key_width", adWidth);
                localExtra.put("key_height", mrecHeight);
                localExtra.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, mrecHeight));
                break;

            default:
                int adaptiveHeight = (int) (adWidth / 6.4f);
                localExtra.put("key_width", adWidth);
                localExtra.put("key_height", adaptiveHeight);
                localExtra.put("adaptive_type", 0);
                bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adaptiveHeight));
                break;
        }

        // Applied after the switch for every size, including INLINE.
        localExtra.put("adaptive_orientation", 0);
        localExtra.put("adaptive_width", adWidth);
        bannerView.setLocalExtra(localExtra);

        bannerView.loadAd();
        LogUtils.logDebug("CustomBannerAd", "BannerAd(TopOn)(AutoRefresh) requested. Ad id - " + adUnitId + " Ad number - " + AdManager.autoRefreshBannerAdIndex.name());
        logEvent(activity, "banner_request");
    }

    /**
     * Requests one native ad and, on load, renders it into adContainer. Express ads render through
     * the SDK; other ads use the layoutRes layout, filled by bindNativeMaterial. Every no-ad
     * outcome calls notifyNativeAdFailed, and the AdManager native index returns to FIRST on a
     * null ad or on impression.
     */
    public static void loadNativeAd(Context context, ViewGroup adContainer, String adUnitId, int layoutRes, AppDataUtils.NativeAdCallback nativeAdCallback) {
        if (context == null) {
            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) not requested. Context is null");
            notifyNativeAdFailed(nativeAdCallback);
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) not requested. Placement id is null or Empty. Ad number - " + AdManager.nativeAdIndex.name());
            notifyNativeAdFailed(nativeAdCallback);
            return;
        }

        // The listener is created inside the TUNative constructor call, before the loader exists,
        // so it cannot capture the loader directly. The one-element array is effectively final and
        // is filled after construction.
        final TUNative[] requestLoader = new TUNative[1];
        try {
            nativeAdLoader = new TUNative(
                    context,
                    adUnitId,
                    new TUNativeNetworkListener() {
                        @Override
                        public void onNativeAdLoaded() {
                            // requestLoader holds this request's loader, so a second
                            // loadNativeAd before this callback does not change which ad this
                            // callback reads.
                            NativeAd nativeAd = requestLoader[0].getNativeAd();

                            if (nativeAd == null) {
                                LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) is null");
                                AdManager.nativeAdIndex = AdManager.AD_ID.FIRST;
                                notifyNativeAdFailed(nativeAdCallback);
                                return;
                            }

                            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) is loaded. Ad id - " + adUnitId + " Ad number - " + AdManager.nativeAdIndex.name());
                            logEvent(context, "native_load");

                            // A fresh ad view replaces whatever the container held. onAdLoaded
                            // fires before rendering, so the caller is told before the content is
                            // bound.
                            TUNativeAdView tuNativeAdView = new TUNativeAdView(context);

                            adContainer.removeAllViews();
                            adContainer.setVisibility(View.VISIBLE);
                            adContainer.addView(tuNativeAdView);

                            if (nativeAdCallback != null) {
                                nativeAdCallback.onAdLoaded();
                            }

                            nativeAd.setNativeEventListener(new TUNativeEventListener() {
                                @Override
                                public void onAdImpressed(TUNativeAdView view, TUAdInfo adInfo) {
                                    LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) is show. Ad id - " + adUnitId + " Ad number - " + AdManager.nativeAdIndex.name());
                                    AdManager.nativeAdIndex = AdManager.AD_ID.FIRST;
                                    logAdImpression(context, adInfo);
                                    logAdEvent(context, "native_show", adInfo);
                                }

                                @Override
                                public void onAdClicked(TUNativeAdView view, TUAdInfo adInfo) {
                                    logAdClick(context);
                                    logEvent(context, "native_click");
                                }

                                @Override
                                public void onAdVideoStart(TUNativeAdView view) {
                                    // video start
                                }

                                @Override
                                public void onAdVideoProgress(TUNativeAdView view, int progress) {
                                    // video progress
                                }

                                @Override
                                public void onAdVideoEnd(TUNativeAdView view) {
                                    // video end
                                }
                            });

                            nativeAd.setDislikeCallbackListener(new TUNativeDislikeListener() {
                                @Override
                                public void onAdCloseButtonClick(TUNativeAdView tuNativeAdView, TUAdInfo tuAdInfo) {
                                    // The close button takes the ad view out of its parent. The
                                    // container itself stays visible and empty.
                                    if (tuNativeAdView.getParent() != null) {
                                        ((ViewGroup) tuNativeAdView.getParent()).removeView(tuNativeAdView);
                                    }
                                }
                            });

                            TUNativePrepareInfo prepareInfo = null;

                            // Express ads get a null material view and a null prepare info.
                            // Self-render ads inflate layoutRes without a parent and bind it
                            // before renderAdContainer, so prepare always runs after rendering.
                            if (nativeAd.isNativeExpress()) {
                                // Template Mode (Native Express) - SDK auto-renders, no need to create materialView
                                nativeAd.renderAdContainer(tuNativeAdView, null);
                            } else {
                                // Self-Render Mode - We need to create and bind our own view
                                prepareInfo = new TUNativePrepareInfo();
                                View materialView = LayoutInflater.from(context).inflate(layoutRes, null);
                                bindNativeMaterial(context, nativeAd.getAdMaterial(), materialView, prepareInfo);
                                nativeAd.renderAdContainer(tuNativeAdView, materialView);
                            }

                            nativeAd.prepare(tuNativeAdView, prepareInfo);
                        }

                        @Override
                        public void onNativeAdLoadFail(AdError adError) {
                            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) is failed to load. Error - " + adError.getFullErrorInfo() + " Ad id - " + adUnitId + " Ad number - " + AdManager.nativeAdIndex.name());
                            logEvent(context, "native_fail");
                            notifyNativeAdFailed(nativeAdCallback);
                        }
                    }
            );

            // Must be set before makeAdRequest. Otherwise a callback that arrived quickly could
            // find the array slot still null.
            requestLoader[0] = nativeAdLoader;
            nativeAdLoader.makeAdRequest();
            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) requested. Ad id - " + adUnitId + " Ad number - " + AdManager.nativeAdIndex.name());
            logEvent(context, "native_request");

        } catch (Exception e) {
            LogUtils.logDebug("CustomNativeAd", "NativeAd(TopOn) In catch block");
            notifyNativeAdFailed(nativeAdCallback);
        }
    }

    /**
     * Fills one slot of a list-backed feed. adList[position] works as a state marker: any other
     * non-null object means "request an ad". null means a previous attempt failed, so the
     * placeholder is hidden. A TUNativeAdView means the slot is already filled. Failures write
     * null into the slot and success writes the ad view, so later calls for the same position do
     * not request again.
     */
    public static void loadRecyclerNativeAd(Context context, ViewGroup adContainer, View dummyView, String adUnitId, int layoutRes, List adList, int position, AppDataUtils.NativeAdCallback nativeAdCallback) {
        if (context == null) {
            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(RecyclerView)(TopOn) not requested. Context is null");
            notifyNativeAdFailed(nativeAdCallback);
            return;
        }

        // An empty list or an out-of-range position returns without calling the callback and
        // without changing the placeholder.
        if (adList == null || adList.isEmpty() || adList.size() <= position) {
            return;
        }

        if (adList.get(position) == null) {
            if (dummyView != null) {
                dummyView.setVisibility(View.GONE);
            }
            return;
        }

        Object itemObj = adList.get(position);
        if (itemObj instanceof TUNativeAdView) {
            LogUtils.logDebug("", "");
            return;
        }

        // The placeholder is shown while the request is pending. The success path does not hide
        // it.
        if (dummyView != null) {
            dummyView.setVisibility(View.VISIBLE);
        }

        // Clears the container before the placement check, so even an empty-id call leaves the
        // slot empty.
        adContainer.removeAllViews();

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(Recyclerview)(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.recyclerNativeAdIndex.name());
            // Remove followed by add at the same index swaps the slot's value while keeping the
            // list size and every other item's position. For example, [a, b, c] with position 1
            // becomes [a, null, c].
            if (!adList.isEmpty() && adList.size() > position) {
                adList.remove(position);
                adList.add(position, null);
            }
            notifyNativeAdFailed(nativeAdCallback);
            return;
        }

        final TUNative[] requestLoader = new TUNative[1];
        try {
            recyclerNativeAdLoader = new TUNative(
                    context,
                    adUnitId,
                    new TUNativeNetworkListener() {
                        @Override
                        public void onNativeAdLoaded() {
                            // The list may have shrunk while the request was in flight. Then the
                            // slot no longer exists, so the placeholder slides up by its own
                            // height and fades out over 1000 ms, and is set to GONE when the
                            // animation ends. The loaded ad is not used.
                            if (adList.isEmpty() || adList.size() <= position) {
                                if (dummyView != null) {
                                    dummyView.animate()
                                            .translationY(-dummyView.getHeight())
                                            .alpha(0f)
                                            .setDuration(1000)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    dummyView.setVisibility(View.GONE);
                                                }
                                            });
                                }
                                return;
                            }

                            // requestLoader holds this request's loader, so another
                            // loadRecyclerNativeAd call before this callback does not change
                            // which ad this callback reads.
                            NativeAd nativeAd = requestLoader[0].getNativeAd();
                            if (nativeAd == null) {
                                if (!adList.isEmpty() && adList.size() > position) {
                                    adList.remove(position);
                                    adList.add(position, null);
                                }
                                LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(Recyclerview)(TopOn) is null");
                                AdManager.recyclerNativeAdIndex = AdManager.AD_ID.FIRST;
                                notifyNativeAdFailed(nativeAdCallback);
                                return;
                            }

                            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(Recyclerview)(TopOn) is loaded. Ad id - " + adUnitId + " Ad number - " + AdManager.recyclerNativeAdIndex.name());
                            logEvent(context, "native_load");

                            TUNativeAdView adView = new TUNativeAdView(context);
                            // Storing the ad view in the slot marks this position as filled, so
                            // the check above returns early for later calls, for example when the
                            // row is bound again.
                            adList.remove(position);
                            adList.add(position, adView);
                            adContainer.setVisibility(View.VISIBLE);
                            adContainer.removeAllViews();
                            adContainer.addView(adView);

                            if (nativeAdCallback != null) {
                                nativeAdCallback.onAdLoaded();
                            }

                            nativeAd.setNativeEventListener(new TUNativeEventListener() {
                                @Override
                                public void onAdImpressed(TUNativeAdView view, TUAdInfo adInfo) {
                                    LogUtils.logDebug("CustomNativeAd", "NativeAd(Recyclerview)(TopOn) is show.  Ad id - " + adUnitId + " Ad number - " + AdManager.recyclerNativeAdIndex.name());
                                    AdManager.recyclerNativeAdIndex = AdManager.AD_ID.FIRST;
                                    logAdImpression(context, adInfo);
                                    logAdEvent(context, "native_show", adInfo);
                                }

                                @Override
                                public void onAdClicked(TUNativeAdView view, TUAdInfo adInfo) {
                                    logAdClick(context);
                                    logEvent(context, "native_click");
                                }

                                @Override
                                public void onAdVideoStart(TUNativeAdView view) {
                                    // video start
                                }

                                @Override
                                public void onAdVideoProgress(TUNativeAdView view, int progress) {
                                    // video progress
                                }

                                @Override
                                public void onAdVideoEnd(TUNativeAdView view) {
                                    // video end
                                }
                            });

                            nativeAd.setDislikeCallbackListener(new TUNativeDislikeListener() {
                                @Override
                                public void onAdCloseButtonClick(TUNativeAdView tuNativeAdView, TUAdInfo tuAdInfo) {
                                    if (tuNativeAdView.getParent() != null) {
                                        ((ViewGroup) tuNativeAdView.getParent()).removeView(tuNativeAdView);
                                    }
                                }
                            });

                            TUNativePrepareInfo prepareInfo = null;

                            if (nativeAd.isNativeExpress()) {
                                // Template Mode (Native Express) - SDK auto-renders, no need to create materialView
                                nativeAd.renderAdContainer(adView, null);
                            } else {
                                // Self-Render Mode - We need to create and bind our own view
                                prepareInfo = new TUNativePrepareInfo();
                                View materialView = LayoutInflater.from(context).inflate(layoutRes, null);
                                bindNativeMaterial(context, nativeAd.getAdMaterial(), materialView, prepareInfo);
                                nativeAd.renderAdContainer(adView, materialView);
                            }

                            nativeAd.prepare(adView, prepareInfo);
                        }

                        @Override
                        public void onNativeAdLoadFail(AdError adError) {
                            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(Recyclerview)(TopOn) is failed to load. Error - " + adError + " Ad id - " + adUnitId + "Ad number - " + AdManager.recyclerNativeAdIndex.name());
                            logEvent(context, "native_fail");
                            if (!adList.isEmpty() && adList.size() > position) {
                                adList.remove(position);
                                adList.add(position, null);
                            }
                            notifyNativeAdFailed(nativeAdCallback);
                        }
                    }
            );

            // Must be filled before makeAdRequest, for the same reason as in loadNativeAd.
            requestLoader[0] = recyclerNativeAdLoader;
            recyclerNativeAdLoader.makeAdRequest();
            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(RecyclerView)(TopOn) requested. Ad id - " + adUnitId + "Ad number - " + AdManager.recyclerNativeAdIndex.name());
            logEvent(context, "native_request");

        } catch (Exception e) {
            LogUtils.logDebug("CustomNativeAd(Recyclerview)", "NativeAd(Recyclerview) In catch block");
            notifyNativeAdFailed(nativeAdCallback);
        }
    }

    /**
     * Loads a rewarded video and shows it as soon as it is ready, within a 30-second limit. A load
     * before the limit cancels the timeout, calls onAdLoaded and shows the ad. A failure cancels
     * the timeout and calls onRewardEarned. If 30 s pass first, the timeout calls onRewardEarned
     * and sets rewardVideoAd to null, so a late load still calls onAdLoaded but skips the show.
     */
    public static void loadRewardVideoTimed(Activity activity, String adUnitId, AppDataUtils.RewardAdCallback rewardAdCallback) {
        if (activity == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(activity)) {
            LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) not requested. Either Premium User or no internet connection or activity is null or showAd flag is false");
            if (rewardAdCallback != null) {
                rewardAdCallback.onRewardEarned();
            }
            return;
        }

        // Unlike the fallback loader, an empty placement here calls onRewardEarned at once and
        // does not try other ids.
        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.rewardAdIndex.name());

            if (rewardAdCallback != null) {
                rewardAdCallback.onRewardEarned();
            }
            return;
        }

        // A new handler and runnable replace the previous ones on every call. Later cancellations
        // therefore only reach this call's timeout.
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            rewardRequested = false;
            if (rewardAdCallback != null) {
                rewardAdCallback.onRewardEarned();
            }
            rewardVideoAd = null;
            LogUtils.logDebug("CustomRewardAd", "Time Out");
        };
        // 30000 ms is 30 seconds. If load and fail both remain silent, the runnable calls
        // onRewardEarned after this delay.
        timeoutHandler.postDelayed(timeoutRunnable, 30000);

        rewardVideoAd = new TURewardVideoAd(activity, adUnitId);
        String rewardPlacementId = adUnitId;

        rewardVideoAd.setAdListener(new TURewardVideoExListener() {

            @Override
            public void onReward(TUAdInfo tuAdInfo) {
                rewardEarned = true;
            }

            @Override
            public void onRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onAgainRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onAgainReward(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Cancels the timeout first, so it cannot fire as well and report onRewardEarned
                // after a successful load.
                if (timeoutHandler != null && timeoutRunnable != null) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }

                LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) is loaded. Ad id - " + rewardPlacementId + " Ad number - " + AdManager.rewardAdIndex.name());
                logEvent(activity, "reward_load");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdLoaded();
                }

                // The null check covers the case where the timeout has already fired and set
                // rewardVideoAd to null. In that case the late ad is not shown.
                if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                    rewardRequested = false;
                    rewardVideoAd.show(activity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (timeoutHandler != null && timeoutRunnable != null) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }

                rewardRequested = false;

                LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) is failed to load. Error - " + adError + " Ad id - " + rewardPlacementId + " Ad number - " + AdManager.rewardAdIndex.name());
                logEvent(activity, "reward_fail");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onRewardEarned();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {
                rewardShowing = true;
                LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) is show. Ad id - " + rewardPlacementId + " Ad number - " + AdManager.rewardAdIndex.name());
                logAdImpression(activity, tuAdInfo);
                logAdEvent(activity, "reward_show", tuAdInfo);
                // Returns AdManager's reward index to FIRST only once the ad actually starts
                // playing.
                AdManager.rewardAdIndex = AdManager.AD_ID.FIRST;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {
                logAdClick(activity);
                logEvent(activity, "reward_click");
            }

            @Override
            public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) is close");
                logEvent(activity, "reward_close");

                rewardShowing = false;

                // The same close logic as the fallback loader: the shared rewardEarned flag
                // decides the result and is cleared after a true result.
                if (rewardEarned) {
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onRewardResult(true);
                    }
                    rewardEarned = false;
                } else {
                    if (rewardAdCallback != null) {
                        rewardAdCallback.onRewardResult(false);
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }

        });

        // Set just before load() so the flag is already true if a callback runs during or right
        // after the request.
        rewardRequested = true;
        rewardVideoAd.load();
        LogUtils.logDebug("CustomRewardAd", "RewardAd(TopOn) is requested. Ad id - " + rewardPlacementId + " Ad number - " + AdManager.rewardAdIndex.name());
        logEvent(activity, "reward_request");
    }

    /**
     * Plain alias: every rewarded load through this entry point gets the 30-second timeout and the
     * automatic show.
     */
    public static void loadRewardVideo(Activity activity, String adUnitId, AppDataUtils.RewardAdCallback rewardAdCallback) {
        loadRewardVideoTimed(activity, adUnitId, rewardAdCallback);
    }

    /**
     * Loads a rewarded interstitial and shows it as soon as it is ready, falling back through
     * three placements with rewardedInterstitialAdId. It works like loadRewardVideoWithFallback,
     * but guard failures and an exhausted chain call onRewardedInterstitialShow, and a completed
     * load calls onRewardedInterstitialFailed before the show.
     */
    public static void loadRewardedInterstitial(Activity activity, String firstId, String secondId, String thirdId, AppDataUtils.RewardedInterstitialCallback rewardedInterstitialCallback) {
        if (activity == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(activity)) {
            LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) not requested. Either Premium User or no internet connection or activity is null or showAd flag is false");
            if (rewardedInterstitialCallback != null) {
                rewardedInterstitialCallback.onRewardedInterstitialShow();
            }
            return;
        }

        // The current position picks the placement. Any value other than SECOND or THIRD uses
        // firstId.
        String adUnitId;
        switch (rewardedInterstitialAdId) {
            case SECOND:
                adUnitId = secondId;
                break;
            case THIRD:
                adUnitId = thirdId;
                break;
            case FIRST:
            default:
                adUnitId = firstId;
                break;
        }

        // An empty slot advances without a request. If all three are empty, the chain goes FIRST,
        // SECOND, THIRD, then resets to FIRST and calls onRewardedInterstitialShow once.
        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomRewardedInterstitialAd", "RewardedInterstitialAd not requested, Placement id is null or Empty. Ad number - " + rewardedInterstitialAdId.name());

            switch (rewardedInterstitialAdId) {
                case FIRST:
                    rewardedInterstitialAdId = AD_ID.SECOND;
                    loadRewardedInterstitial(activity, firstId, secondId, thirdId, rewardedInterstitialCallback);
                    return;
                case SECOND:
                    rewardedInterstitialAdId = AD_ID.THIRD;
                    loadRewardedInterstitial(activity, firstId, secondId, thirdId, rewardedInterstitialCallback);
                    return;
                case THIRD:
                    rewardedInterstitialAdId = AD_ID.FIRST;
                    if (rewardedInterstitialCallback != null) {
                        rewardedInterstitialCallback.onRewardedInterstitialShow();
                    }
                    return;
            }
        }

        rewardedInterstitialAd = new TUInterstitial(activity, adUnitId);
        // adUnitId is reassigned in the switch, so this final copy is what the listener's log
        // lines capture.
        String rewardedInterstitialPlacementId = adUnitId;

        rewardedInterstitialAd.setAdListener(new TUInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) is loaded. Ad id - " + rewardedInterstitialPlacementId + " Ad number - " + rewardedInterstitialAdId.name());
                logEvent(activity, "reward_interstitial_load");

                if (rewardedInterstitialCallback != null) {
                    rewardedInterstitialCallback.onRewardedInterstitialFailed();
                }

                // Shows at once when the SDK reports the ad ready. If it is not ready, nothing
                // further happens in this callback.
                if (rewardedInterstitialAd.isAdReady()) {
                    rewardedInterstitialAd.show(activity);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) is failed to load. Error - " + adError + " Ad id - " + rewardedInterstitialPlacementId + " Ad number - " + rewardedInterstitialAdId.name());
                logEvent(activity, "reward_interstitial_fail");

                // Fallback chain
                switch (rewardedInterstitialAdId) {
                    case FIRST:
                        rewardedInterstitialAdId = AD_ID.SECOND;
                        loadRewardedInterstitial(activity, firstId, secondId, thirdId, rewardedInterstitialCallback);
                        break;
                    case SECOND:
                        rewardedInterstitialAdId = AD_ID.THIRD;
                        loadRewardedInterstitial(activity, firstId, secondId, thirdId, rewardedInterstitialCallback);
                        break;
                    case THIRD:
                        rewardedInterstitialAdId = AD_ID.FIRST;
                        if (rewardedInterstitialCallback != null) {
                            rewardedInterstitialCallback.onRewardedInterstitialShow();
                        }
                        break;
                }
            }

            @Override
            public void onInterstitialAdShow(TUAdInfo adInfo) {
                LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) is show. Ad id - " + rewardedInterstitialPlacementId + " Ad number - " + rewardedInterstitialAdId.name());
                logAdEvent(activity, "reward_interstitial_show", adInfo);
                logAdImpression(activity, adInfo);
                // Resets the fallback position on show, so the next call starts with the first
                // placement.
                rewardedInterstitialAdId = AD_ID.FIRST;
                rewardedInterstitialShowing = true;
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo adInfo) {
                logAdClick(activity);
                logEvent(activity, "reward_interstitial_click");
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

            @Override
            public void onInterstitialAdClose(TUAdInfo adInfo) {
                logEvent(activity, "reward_interstitial_close");
                LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) Close.");
                rewardedInterstitialShowing = false;

                if (rewardedInterstitialCallback != null) {
                    rewardedInterstitialCallback.onAdClose();
                }
            }

        });

        rewardedInterstitialAd.load();
        LogUtils.logDebug("CustomRewardedInterstitialAd", "InterstitialAd(Rewarded) is requested");
        logEvent(activity, "reward_interstitial_request");
    }

    /**
     * Loads, but does not show, an interstitial into the shared interstitialAd field;
     * showInterstitial displays it later. A null context or an empty placement returns with no
     * callback at all. The load callback only gets onAdLoaded or onAdLoadFailed.
     */
    public static void loadInterstitial(Context context, String adUnitId, AppDataUtils.InterstitialAdLoadCallback interstitialAdLoadCallback) {

        if (context == null) {
            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) not requested. Context is null");
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.interstitialAdIndex.name());
            return;
        }

        // Replaces any earlier interstitial, including one already loaded and not yet shown.
        interstitialAd = new TUInterstitial(context, adUnitId);
        String interstitialId = adUnitId;
        interstitialAd.setAdListener(new TUInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is loaded. Ad id - " + interstitialId + " Ad number - " + AdManager.interstitialAdIndex.name());
                logEvent(context, "interstitial_load");
                if (interstitialAdLoadCallback != null) {
                    interstitialAdLoadCallback.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is failed to load. Error - " + adError + " Ad id - " + interstitialId + " Ad number - " + AdManager.interstitialAdIndex.name());
                logEvent(context, "interstitial_fail");
                if (interstitialAdLoadCallback != null) {
                    interstitialAdLoadCallback.onAdLoadFailed();
                }
            }

            @Override
            public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is show. Ad id - " + interstitialId + " Ad number - " + AdManager.interstitialAdIndex.name());
                logAdEvent(context, "interstitial_show", tuAdInfo);
                logAdImpression(context, tuAdInfo);
                // Once an interstitial is on screen, AdManager is allowed to load again and its
                // placement index returns to FIRST.
                AdManager.interstitialLoadAllowed = true;
                AdManager.interstitialAdIndex = AdManager.AD_ID.FIRST;
                interstitialShowing = true;
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                logAdClick(context);
                logEvent(context, "interstitial_click");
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

            @Override
            public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                logEvent(context, "interstitial_close");
                LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is Close.");
                interstitialShowing = false;
                // Close goes to the callback that showInterstitial stored, not to the load
                // callback passed into this method.
                closeInterstitialCallback();
            }
        });

        interstitialAd.load();
        LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) requested. Ad id - " + interstitialId + " Ad number - " + AdManager.interstitialAdIndex.name());
        logEvent(context, "interstitial_request");

    }

    /**
     * Wrappers that the listeners and showInterstitial call. They read the stored callback when
     * they run, not when the listener was created.
     */
    public static void closeInterstitialCallback() {
        notifyInterstitialClosed();
    }

    public static void skipInterstitialCallback() {
        notifyInterstitialNotShown();
    }

    /**
     * Same bundle as createAdBundle. The preloaded-banner listener uses it for its own impression
     * event.
     */
    public static Bundle getAdBundle(TUAdInfo adInfo) {
        return createAdBundle(adInfo);
    }

    /**
     * Loads a splash ad into the shared splashAd field for showAppOpenAd to display later.
     * Premium, offline or a null context returns with no callback. The callback methods are used
     * as follows: an empty placement and a successful load call onPreLoadedFailed, and a no-ad
     * error calls onPreLoadedReady.
     */
    public static void loadAppOpenAd(Context context, String adUnitId, AppDataUtils.AdCallbackPreLoaded adCallbackPreLoaded) {
        if (context == null || AdManager.isPremiumUser() || !InternetUtils.isNetworkAvailable(context)) {
            LogUtils.logDebug("CustomInterstitialAd", "AppOpen(TopOn) not requested. Either Premium User or no internet connection or activity is null");
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) not requested, Placement id is null or Empty. Ad number - " + AdManager.appOpenAdIndex.name());
            if (adCallbackPreLoaded != null) {
                adCallbackPreLoaded.onPreLoadedFailed();
            }
            return;
        }

        String adIdPlacement = adUnitId;

        // This listener handles events only until showAppOpenAd swaps in its own listener, which
        // then handles the show, click and dismiss events.
        TUSplashExListener splashExListener = new TUSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) is loaded. Ad id - " + adIdPlacement + " Ad number - " + AdManager.appOpenAdIndex.name());
                logEvent(context, "app_open_load");
                if (adCallbackPreLoaded != null) {
                    adCallbackPreLoaded.onPreLoadedFailed();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) is failed to load. Error - " + adError + " Ad id - " + adIdPlacement + " Ad number - " + AdManager.appOpenAdIndex.name());
                logEvent(context, "app_open_fail");
                if (adCallbackPreLoaded != null) {
                    adCallbackPreLoaded.onPreLoadedReady();
                }
            }

            @Override
            public void onAdShow(TUAdInfo tuAdInfo) {
                LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd is show. Ad id - " + adIdPlacement + " Ad number - " + AdManager.appOpenAdIndex.name());
                appOpenShowing = true;
                logAdEvent(context, "app_open_show", tuAdInfo);
                logAdImpression(context, tuAdInfo);
                // Resets AdManager's app-open index and allows further app-open loads once an ad
                // has been shown.
                AdManager.appOpenAdIndex = AdManager.AD_ID.FIRST;
                AdManager.appOpenLoadAllowed = true;
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdClick(TUAdInfo tuAdInfo) {
                logAdClick(context);
                logEvent(context, "app_open_click");
            }

            @Override
            public void onAdDismiss(TUAdInfo tuAdInfo, TUSplashAdExtraInfo tuSplashAdExtraInfo) {
                LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) Close.");
                logEvent(context, "app_open_close");
                appOpenShowing = false;
                closeAppOpenCallback();
            }

            @Override
            public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }
        };

        // Each call replaces the previous splash ad, so showAppOpenAd always uses the latest
        // request.
        splashAd = new TUSplashAd(context, adUnitId, splashExListener);

        splashAd.loadAd();

        LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) requested. Ad id - " + adIdPlacement + " Ad number - " + AdManager.appOpenAdIndex.name());
        logEvent(context, "app_open_request");
    }

    public static void closeAppOpenCallback() {
        notifyAppOpenClosed();
    }

    /**
     * Shows the loaded splash ad over a full-screen, non-cancelable dialog built from layoutResId.
     * It replaces the splash listener so dismiss closes that dialog and calls the stored
     * callback's onAdClose. When no ready ad exists, onAppOpenShow is called instead. The callback
     * is stored before any check.
     */
    public static void showAppOpenAd(Activity activity, int layoutResId, AppDataUtils.AppOpenAdCallback appOpenAdCallback) {
        appOpenCallback = appOpenAdCallback;
        if (activity == null) {
            LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) is not show. Activity is null");
            return;
        }

        // Ad not loaded
        if (splashAd == null || !splashAd.isAdReady()) {
            LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) is not show (Not Ready). Ad id null");
            if (appOpenAdCallback != null) appOpenAdCallback.onAppOpenShow();
            return;
        }

        try {
            // A finishing activity skips the whole show without any callback.
            if (!activity.isFinishing()) {
                Dialog loaderDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                loaderDialog.setContentView(layoutResId);
                loaderDialog.setCancelable(false);

                // The activity is checked again right before show(), since a Dialog shown for a
                // finishing or destroyed activity can throw a window error.
                if (!activity.isFinishing() && !activity.isDestroyed() && !loaderDialog.isShowing()) {
                    loaderDialog.show();
                }

                // The new listener replaces the one from loadAppOpenAd, so these events can reach
                // this activity and this dialog.
                splashAd.setAdListener(new TUSplashAdListener() {
                    @Override
                    public void onAdLoaded(boolean b) {

                    }

                    @Override
                    public void onNoAdError(AdError adError) {

                    }

                    @Override
                    public void onAdShow(TUAdInfo tuAdInfo) {
                        LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) is show. Ad number - " + AdManager.appOpenAdIndex.name());
                        appOpenShowing = true;
                        logAdEvent(activity, "app_open_show", tuAdInfo);
                        logAdImpression(activity, tuAdInfo);
                        AdManager.appOpenAdIndex = AdManager.AD_ID.FIRST;
                        AdManager.appOpenLoadAllowed = true;
                    }

                    @Override
                    public void onAdLoadTimeout() {

                    }

                    @Override
                    public void onAdClick(TUAdInfo tuAdInfo) {
                        logAdClick(activity);
                        logEvent(activity, "app_open_click");
                    }

                    @Override
                    public void onAdDismiss(TUAdInfo tuAdInfo, TUSplashAdExtraInfo tuSplashAdExtraInfo) {
                        LogUtils.logDebug("CustomAppOpenAd", "AppOpenAd(TopOn) Close.");
                        logEvent(activity, "app_open_close");
                        appOpenShowing = false;

                        closeAppOpenCallback();

                        // The dialog is dismissed only while the activity is alive and the dialog
                        // is showing. Any exception from dismiss is swallowed, so onAdClose has
                        // already been delivered whatever happens here.
                        if (!activity.isFinishing() && !activity.isDestroyed() && loaderDialog.isShowing()) {
                            try {
                                loaderDialog.dismiss();
                            } catch (Exception e) {
                                LogUtils.logDebug("", "");
                            }
                        }
                    }
                });

                // The splash content is passed a new LinearLayout that is not attached to any
                // window.
                splashAd.show(activity, new LinearLayout(activity));
            }
        } catch (Exception e) {
            LogUtils.logDebug("", "");
        }
    }

    /**
     * Loads a banner ahead of time into preloadedBanner for showPreloadedBanner to attach later.
     * preloadedBannerLoaded records the outcome. An empty placement or a failure clears the banner
     * and calls onPreLoadedReady, and a successful load calls onPreLoadedFailed. A null context
     * returns with no callback.
     */
    public static void loadPreloadedBanner(Context context, String adUnitId, AppDataUtils.CustomBannerAdSize bannerAdSize, AppDataUtils.AdCallbackPreLoaded adCallbackPreLoaded) {
        if (context == null) {
            LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) not requested. Context is null");
            return;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) not requested, Placement id is null or Empty. Ad number - " + AdManager.afterCallAdIndex.name());
            preloadedBannerLoaded = false;
            preloadedBanner = null;
            if (adCallbackPreLoaded != null) {
                adCallbackPreLoaded.onPreLoadedReady();
            }
            return;
        }

        String adIdPlacement = adUnitId;
        preloadedBanner = new TUBannerView(context);
        preloadedBanner.setPlacementId(adUnitId);

        // Only load and failure are handled here. showPreloadedBanner replaces this listener
        // before attaching the banner, and its listener counts clicks and impressions.
        preloadedBanner.setBannerAdListener(new TUBannerExListener() {
            @Override
            public void onBannerLoaded() {
                LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) is loaded. Ad id - " + adIdPlacement + " Ad number - " + AdManager.afterCallAdIndex.name());
                logEvent(context, "tsac_banner_load");
                preloadedBannerLoaded = true;
                if (adCallbackPreLoaded != null) {
                    adCallbackPreLoaded.onPreLoadedFailed();
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) is failed to load. Error - " + adError + " Ad id - " + adIdPlacement + " Ad number - " + AdManager.afterCallAdIndex.name());
                logEvent(context, "tsac_banner_fail");
                preloadedBannerLoaded = false;
                preloadedBanner = null;
                if (adCallbackPreLoaded != null) {
                    adCallbackPreLoaded.onPreLoadedReady();
                }
            }

            @Override
            public void onBannerClicked(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onBannerShow(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onBannerClose(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(boolean b, TUAdInfo tuAdInfo, boolean b1) {

            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

            }

        });
        Map<String, Object> customInfo = new HashMap<>();
        int adWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Same size derivations as loadBanner, for example 1080 px gives heights of 337, 900 and
        // 168. INLINE sends only adaptive_type 0 and sets no layout params.
        switch (bannerAdSize) {
            case LARGE_BANNER:
                int largeHeight = (int) (adWidth / 3.2f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", largeHeight);
                customInfo.put("adaptive_type", 0);
                preloadedBanner.setLayoutParams(new FrameLayout.LayoutParams(adWidth, largeHeight));
                break;

            case MEDIUM_RECTANGLE:
                int mrecHeight = (int) (adWidth / 1.2f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", mrecHeight);
                customInfo.put("adaptive_type", 0);
                preloadedBanner.setLayoutParams(new FrameLayout.LayoutParams(adWidth, mrecHeight));
                break;

            case INLINE:
                customInfo.put("adaptive_type", 0);
                break;

            default:
                int adaptiveHeight = (int) (adWidth / 6.4f);
                customInfo.put("key_width", adWidth);
                customInfo.put("key_height", adaptiveHeight);
                customInfo.put("adaptive_type", 0);
                preloadedBanner.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adaptiveHeight));
                break;
        }

        // Added for every size after the switch.
        customInfo.put("adaptive_orientation", 0);
        customInfo.put("adaptive_width", adWidth);
        preloadedBanner.setLocalExtra(customInfo);

        preloadedBanner.loadAd();
        LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) requested. Ad id - " + adUnitId + " Ad number - " + AdManager.afterCallAdIndex.name());
        logEvent(context, "tsac_banner_request");
    }

    /**
     * After delayMillis, attaches the preloaded banner if it has loaded. While it is still loading
     * and AdManager.afterCallLoadAllowed is false, the method calls itself, which posts another
     * delay. For example, with 500 ms the state is checked at 500, 1000, 1500 ms and so on, until
     * the banner loads or goes null, or the flag turns true.
     */
    public static void showPreloadedBanner(Context context, ViewGroup adContainer, View dummyView, int delayMillis, AppDataUtils.BannerAdCallbackPreLoaded bannerAdCallback) {
        if (context == null || AdManager.isPremiumUser() || adContainer == null) {
            LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TPN)(Preloaded) not requested. Either Premium User or Context is null or adContainer is null or showAd flag is false");
            notifyPreloadedBannerFailed(bannerAdCallback);
            return;
        }

        // The no-argument Handler uses the calling thread's looper, so the caller must be on a
        // looper thread such as the UI thread. The delayed check and any polling repeats run on
        // that thread.
        new Handler().postDelayed(() -> {
            // The banner is null when its load failed or its placement was empty. Polling stops
            // here with the failure callback.
            if (preloadedBanner == null) {
                LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) is not show. Ad is null");
                notifyPreloadedBannerFailed(bannerAdCallback);
                return;
            }

            if (preloadedBannerLoaded) {
                // Replaces the load-time listener so clicks and impressions now reach this
                // caller's callback and log tsac_* events.
                preloadedBanner.setBannerAdListener(new TUBannerExListener() {
                    @Override
                    public void onBannerLoaded() {

                    }

                    @Override
                    public void onBannerFailed(AdError adError) {

                    }

                    @Override
                    public void onBannerClicked(TUAdInfo tuAdInfo) {
                        if (bannerAdCallback != null) {
                            bannerAdCallback.onAdClick();
                        }
                        logAdClick(context);
                        logEvent(context, "tsac_banner_click");
                    }

                    @Override
                    public void onBannerShow(TUAdInfo tuAdInfo) {
                        LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) is show. Ad number - " + AdManager.afterCallAdIndex.name());
                        logAdImpression(context, tuAdInfo);
                        if (tuAdInfo != null) {
                            EventUtils.logEvent(context, "tsac_ad_impression", getAdBundle(tuAdInfo));
                        }
                        logEvent(context, "tsac_banner_show");
                        // The first impression sets afterCallLoadAllowed and resets the after-call
                        // index. Setting the flag also ends polling for any other pending
                        // showPreloadedBanner calls.
                        AdManager.afterCallLoadAllowed = true;
                        AdManager.afterCallAdIndex = AdManager.AD_ID.FIRST;
                        if (bannerAdCallback != null) {
                            bannerAdCallback.onAdShow();
                        }
                    }

                    @Override
                    public void onBannerClose(TUAdInfo tuAdInfo) {

                    }

                    @Override
                    public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
                        logAdImpression(context, tuAdInfo);
                        if (tuAdInfo != null) {
                            EventUtils.logEvent(context, "tsac_ad_impression", getAdBundle(tuAdInfo));
                        }
                        logEvent(context, "tsac_banner_auto_refresh_from_ad_side");
                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                        logEvent(context, "tsac_banner_auto_refresh_fail_ad_side");
                    }

                    @Override
                    public void onDeeplinkCallback(boolean b, TUAdInfo tuAdInfo, boolean b1) {

                    }

                    @Override
                    public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {

                    }
                });
                // The banner may still be attached to an earlier container from a previous show. A
                // view can have only one parent, so it is detached first.
                if (preloadedBanner.getParent() != null) {
                    ((ViewGroup) preloadedBanner.getParent()).removeView(preloadedBanner);
                }
                adContainer.removeAllViews();
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(preloadedBanner);
            } else if (!AdManager.afterCallLoadAllowed) {
                // Not loaded yet and loading still not allowed: try again after another
                // delayMillis, carrying the same arguments.
                showPreloadedBanner(context, adContainer, dummyView, delayMillis, bannerAdCallback);
            } else {
                LogUtils.logDebug("AfterCallAd", "AfterCall BannerAd(TopOn)(Preloaded) is not show.");
                notifyPreloadedBannerFailed(bannerAdCallback);
            }
        }, delayMillis);
    }

    /**
     * Shows the interstitial that loadInterstitial stored, after storing the close callback. The
     * callback sees one of these sequences. A null activity gives onInterstitialFailed then
     * onAdClose. No ready ad gives onInterstitialShow. canShowAd false, or an exception, gives
     * onInterstitialFailed then onAdClose. A successful show is followed later by the close
     * events.
     */
    public static void showInterstitial(Activity activity, boolean showLoading, int loadingLayoutId, int delayMillis, boolean canShowAd, AppDataUtils.InterstitialAdCloseCallback adCallbackPreLoaded) {
        interstitialCloseCallback = adCallbackPreLoaded;

        if (activity == null) {
            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is not show. Activity is null");
            skipInterstitialCallback();
            closeInterstitialCallback();
            return;
        }

        // Not ready covers two cases: no load has been started, or the last load is still in
        // flight or failed.
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is not show (Not Ready). Ad is null.");
            notifyInterstitialFailed();
            return;
        }

        if (canShowAd) {
            try {
                // With a loading screen, the show is delayed. Without it, the ad is shown at once
                // with a new listener.
                if (showLoading) {
                    Dialog loaderDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                    loaderDialog.setContentView(loadingLayoutId);

                    Window window = loaderDialog.getWindow();
                    if (window != null) {
                        // From Android P, short-edges cutout mode lets the loading dialog draw
                        // into the display cutout area.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        }

                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        // These flags hide the status and navigation bars and keep them hidden
                        // with sticky immersive mode, so the loading layout fills the whole
                        // screen.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }

                    loaderDialog.setCancelable(false);

                    // Guarded like the app-open dialog, so the dialog is never shown for an
                    // activity that is finishing or destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed() && !loaderDialog.isShowing()) {
                        loaderDialog.show();
                    }

                    // In this branch the listener from loadInterstitial stays in place, so its
                    // close handler calls only closeInterstitialCallback. onInterstitialFailed is
                    // called here, just before the show. interstitialAd is read when the runnable
                    // runs, after delayMillis.
                    new Handler().postDelayed(() -> {
                        notifyInterstitialNotShown();
                        interstitialAd.show(activity);
                        AdManager.startInterstitialTimer();
                        // The loading dialog stays up for 500 ms after show() is called. It is
                        // then dismissed if the activity is still alive, and dismiss exceptions
                        // are swallowed.
                        new Handler().postDelayed(() -> {
                            if (!activity.isFinishing() && !activity.isDestroyed() && loaderDialog.isShowing()) {
                                try {
                                    loaderDialog.dismiss();
                                } catch (Exception e) {
                                    LogUtils.logDebug("", "");
                                }
                            }
                        }, 500);
                    }, delayMillis);
                } else {

                    // In this branch the listener from loadInterstitial is replaced, so close runs
                    // onInterstitialFailed and then onAdClose, both through the callback stored
                    // above.
                    interstitialAd.setAdListener(new TUInterstitialListener() {

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                        }

                        @Override
                        public void onInterstitialAdLoaded() {

                        }

                        @Override
                        public void onInterstitialAdClicked(TUAdInfo adInfo) {
                            logAdClick(activity);
                            logEvent(activity, "interstitial_click");
                        }

                        @Override
                        public void onInterstitialAdShow(TUAdInfo adInfo) {
                            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is show. Ad number - " + AdManager.interstitialAdIndex.name());
                            logAdEvent(activity, "interstitial_show", adInfo);
                            logAdImpression(activity, adInfo);
                            AdManager.interstitialLoadAllowed = true;
                            AdManager.interstitialAdIndex = AdManager.AD_ID.FIRST;
                            interstitialShowing = true;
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

                        @Override
                        public void onInterstitialAdClose(TUAdInfo adInfo) {
                            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is close.");
                            logEvent(activity, "interstitial_close");
                            interstitialShowing = false;
                            skipInterstitialCallback();
                            closeInterstitialCallback();
                        }

                    });

                    interstitialAd.show(activity);

                    // The AdManager timer starts right after show() in both branches. The log line
                    // in the canShowAd-false branch refers to this timer.
                    AdManager.startInterstitialTimer();

                }
            } catch (Exception e) {
                // A failure to show still sends both callbacks, so the caller's flow continues.
                notifyInterstitialNotShown();
                closeInterstitialCallback();
            }
        } else {
            LogUtils.logDebug("CustomInterstitialAd", "InterstitialAd(TopOn) is not show. Timer is running");
            notifyInterstitialNotShown();
            closeInterstitialCallback();
        }
    }

    /**
     * Calls onInterstitialFailed on the stored callback. showInterstitial calls it on skip and
     * error paths, before the delayed show, and in the immediate-show branch's close handler.
     */
    public static void notifyInterstitialNotShown() {
        if (interstitialCloseCallback != null) {
            interstitialCloseCallback.onInterstitialFailed();
        }
    }

    /**
     * Placement fallback positions, tried in declaration order. A chain starts at FIRST, moves one
     * step per empty id or failed load, and goes back to FIRST after THIRD is exhausted or after a
     * success.
     */
    public enum AD_ID {
        FIRST,
        SECOND,
        THIRD;

        /**
         * Builds a new array in FIRST, SECOND, THIRD order on each call, the same order as
         * values().
         */
        public static AD_ID[] getAllIds() {
            return new AD_ID[]{FIRST, SECOND, THIRD};
        }
    }

}
