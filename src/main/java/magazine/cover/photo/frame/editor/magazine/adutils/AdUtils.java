package magazine.cover.photo.frame.editor.magazine.adutils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jaltanix.customadstimer.AppDataUtils;

import java.util.List;

/**
 * Static wrappers that pass their arguments unchanged to AppDataUtils. No method adds checks of
 * its own, so null or empty arguments reach AppDataUtils as given.
 */
public class AdUtils {

    /**
     * Check if ads are enabled
     *
     * @return boolean
     */
    public static boolean isAdsEnabled() {
        return AppDataUtils.isPremiumUser();
    }

    /**
     * Set ads enabled status
     *
     * @param enabled boolean
     */
    public static void setAdsEnabled(boolean enabled) {
        AppDataUtils.setPremiumUser(enabled);
    }

    /**
     * Enable ads
     */
    public static void enableAds() {
        // Set before the user leaves for a settings screen, so no app-open ad covers the return.
        AppDataUtils.appOpenAdDisabled = true;
    }

    /**
     * Show App Open Ad
     *
     * @param activity Activity
     * @param listener AppOpenAdCloseCallback
     */
    public static void showAppOpenAd(Activity activity, AppDataUtils.AppOpenAdCloseCallback listener) {
        // The placement name is fixed to SetAdData.appOpenSplashActivity. Callers cannot choose
        // another.
        AppDataUtils.showAppOpenAd(activity, SetAdData.appOpenSplashActivity, listener);
    }

    /**
     * Load Banner Ad
     *
     * @param activity  Activity
     * @param bannerLay ViewGroup
     * @param adBlock   View
     * @param idAdMob   String
     * @param size      CustomBannerAdSize;
     */
    public static void loadBannerAd(Activity activity, ViewGroup bannerLay, View adBlock, String idAdMob, AppDataUtils.CustomBannerAdSize size, AppDataUtils.BannerAdCallback callback) {
        AppDataUtils.loadBannerAd(activity, bannerLay, adBlock, idAdMob, size, callback);
    }

    /**
     * Load Banner Ad with a refresh value of 30
     *
     * @param activity  Activity
     * @param bannerLay ViewGroup
     * @param adBlock   View
     * @param idAdMob   String
     * @param size      CustomBannerAdSize
     */
    public static void loadBannerAdWithRefresh(Activity activity, ViewGroup bannerLay, View adBlock, String idAdMob, AppDataUtils.CustomBannerAdSize size, AppDataUtils.BannerAdCallback callback) {
        // The 30 is fixed here. A caller that needs another value has to call AppDataUtils.loadAutoRefreshBannerAd
        // itself.
        AppDataUtils.loadAutoRefreshBannerAd(activity, bannerLay, adBlock, idAdMob, size, 30, callback);
    }

    /**
     * Show Interstitial Ad
     *
     * @param activity Activity
     * @param idAdMob  String
     */
    public static void showInterstitialAd(Activity activity, String idAdMob, AppDataUtils.InterstitialAdCallback callback) {
        AppDataUtils.showInterstitialAd(activity, idAdMob, callback);
    }

    /**
     * Show Interstitial Ad With Close Listener
     *
     * @param activity Activity
     * @param idAdMob  String
     * @param callback InterstitialAdCallback
     */
    public static void showInterstitialAdWithCloseListener(Activity activity, String idAdMob, AppDataUtils.InterstitialAdCallback callback) {
        AppDataUtils.showInterstitialAdWithCloseListener(activity, idAdMob, callback);
    }

    /**
     * Load and show Interstitial Ad
     *
     * @param activity             Activity
     * @param idAdMob              String
     * @param callback InterstitialAdCallback
     */
    public static void loadAndShowInterstitialAd(Activity activity, String idAdMob, AppDataUtils.InterstitialAdCallback callback) {
        AppDataUtils.showLauncherInterstitialAd(activity, idAdMob, callback);
    }

    /**
     * Load Native Ad
     *
     * @param activity             Activity
     * @param nativeAdLay          ViewGroup
     * @param nativeAdContainer    View
     * @param nativeAdID           String
     * @param nativeAdLayoutId     int
     * @param nativeAdContainerId  int
     * @param callback NativeAdCallback
     */
    public static void loadNativeAd(Activity activity, ViewGroup nativeAdLay, View nativeAdContainer, String nativeAdID, int nativeAdLayoutId, int nativeAdContainerId, AppDataUtils.NativeAdCallback callback) {
        AppDataUtils.loadNativeAd(activity, nativeAdLay, nativeAdContainer, nativeAdID, nativeAdLayoutId, nativeAdContainerId, callback);
    }

    /**
     * Load Native Ad for Recycler List
     *
     * @param activity             Activity
     * @param nativeAdLay          ViewGroup
     * @param nativeAdContainer    View
     * @param nativeAdID           String
     * @param nativeAdLayoutId     int
     * @param nativeAdContainerId  int
     * @param list                 List
     * @param callback NativeAdCallback
     */
    public static void loadNativeAdWithList(Activity activity, ViewGroup nativeAdLay, View nativeAdContainer, String nativeAdID, int nativeAdLayoutId, int nativeAdContainerId, List list, int zero, AppDataUtils.NativeAdCallback callback) {
        // list is a raw List, and zero is passed through as given. No type or range check happens
        // here.
        AppDataUtils.loadRecyclerNativeAd(activity, nativeAdLay, nativeAdContainer, nativeAdID, nativeAdLayoutId, nativeAdContainerId, list, zero, callback);
    }

    /**
     * Show Reward Ad
     *
     * @param activity  Activity
     * @param id String
     * @param callback RewardAdCallback
     */
    public static void showRewardAd(Activity activity, String id, AppDataUtils.RewardAdCallback callback) {
        AppDataUtils.showRewardAd(activity, id, callback);
    }

}
