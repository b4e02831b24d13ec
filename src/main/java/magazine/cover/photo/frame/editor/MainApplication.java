/*
 * Sets up the ad SDKs when the process starts and holds native ads that are shared across screens.
 * onCreate initialises Mobile Ads, starts an AppOpenManager, configures the logger, toast and ad
 * helpers, and only then stores the static instance, so getInstance returns null until onCreate
 * has finished. The load methods fill two holders: facebookAdsManager for Facebook native ads and
 * googleNativeAds for Google unified native ads, each requesting six ads. The fallback variants
 * call the other network's loader when their own request fails.
 */
package magazine.cover.photo.frame.editor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AppOpenManager;
import magazine.util.AdHelper;
import magazine.util.Logger;
import magazine.util.ToastUtils;

public class MainApplication extends Application {
    private static MainApplication instance;

    /**
     * These static lists have public getters, so any caller can read and change them, and they
     * live for as long as the process.
     */
    public static ArrayList<Object> firstList = new ArrayList<Object>();
    public static ArrayList<Object> secondList = new ArrayList<Object>();
    public static ArrayList<Object> thirdList = new ArrayList<Object>();

    public static ArrayList<Object> getSecondList() {
        return secondList;
    }

    public static ArrayList<Object> getThirdList() {
        return thirdList;
    }

    public static ArrayList<Object> getFirstList() {
        return firstList;
    }

    public MainApplication() {

    }

    public static synchronized MainApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run in attachBaseContext, before onCreate, so that classes in
        // secondary dex files can be loaded on platforms without built-in multidex support.
        MultiDex.install(this);
    }

    /**
     * This list grows one ad at a time as Google callbacks arrive, so while a load is in progress
     * a reader may see anywhere from zero to six ads.
     */
    ArrayList<UnifiedNativeAd> googleNativeAds = new ArrayList<>();

    public ArrayList<UnifiedNativeAd> getGoogleNativeAds() {
        return googleNativeAds;
    }

    NativeAdsManager facebookAdsManager;

    public NativeAdsManager getFacebookAdsManager() {
        return facebookAdsManager;
    }

    public void loadFacebookAds(Activity activity) {
        // A new manager is built only when none exists or the current one holds no unique ads.
        // Otherwise the existing ads are kept and only their count is logged, so repeated calls do
        // not send new requests.
        if (facebookAdsManager == null || facebookAdsManager.getUniqueNativeAdCount() == 0) {
            facebookAdsManager = new NativeAdsManager(activity, AdConfig.facebookNativeAdId, 6);
            facebookAdsManager.loadAds();
            facebookAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdError(AdError adError) {
                    Log.d("MainApplication", "onAdError:----Fail facebook------");
                }

                @Override
                public void onAdsLoaded() {
                    Log.d("MainApplication", "onAdLoad:----Load Facebook-------");
                }
            });
        } else {
            Log.e("MainApplication", "LoadMultipleFBAD: " + facebookAdsManager.getUniqueNativeAdCount());
        }
    }

    // Falls back to Google native ads when Facebook fails to load
    public void loadFacebookAdsWithFallback(Activity activity) {
        if (facebookAdsManager == null || facebookAdsManager.getUniqueNativeAdCount() == 0) {
            facebookAdsManager = new NativeAdsManager(activity, AdConfig.facebookNativeAdId, 6);
            facebookAdsManager.loadAds();
            facebookAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdError(AdError adError) {
                    Log.d("MainApplication", "onAdError:----Fail");
                    // On a Facebook failure the Google loader runs, and that loader does nothing
                    // if googleNativeAds already holds ads.
                    loadGoogleAds(activity);
                }

                @Override
                public void onAdsLoaded() {
                    Log.d("MainApplication", "onAdLoad:----Load");
                }
            });
        } else {
            Log.e("MainApplication", "LoadMultipleFBAD: " + facebookAdsManager.getUniqueNativeAdCount());
        }
    }

    public void loadGoogleAds(Activity activity) {

        Log.e("MainApplication", "LoadMultipleGoogleAD: " + googleNativeAds.size());
        // Loading starts only when the list is empty. Once at least one ad has arrived, later
        // calls just log the size.
        if (googleNativeAds.size() == 0) {
            Log.e("MainApplication", "LoadMultipleGoogleAD: request load");
            googleNativeAds.clear();
            AdLoader.Builder builder = new AdLoader.Builder(activity.getApplicationContext(), AdConfig.googleNativeAdId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                    // The loadAds call below asks for up to six ads, and each ad that loads is
                    // delivered through this callback and appended here.
                    googleNativeAds.add(nativeAd);

                }
            });


            AdLoader adLoader;
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                }
            });
            adLoader = builder.build();

            adLoader.loadAds(new AdRequest.Builder()
                    .build(), 6);
        }


    }

    // Falls back to Facebook native ads when Google fails to load
    public void loadGoogleAdsWithFallback(Activity activity) {

        Log.e("MainApplication", "LoadMultipleGoogleAD: " + googleNativeAds.size());
        if (googleNativeAds.size() == 0) {
            Log.e("MainApplication", "LoadMultipleGoogleAD: request load");
            googleNativeAds.clear();
            AdLoader.Builder builder = new AdLoader.Builder(activity.getApplicationContext(), AdConfig.googleNativeAdId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                    googleNativeAds.add(nativeAd);

                }
            });


            AdLoader adLoader;
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("MainApplication", "onAdFailedToLoad:------------- Google");
                    // This calls loadFacebookAds, the version without a fallback, so a Google
                    // failure followed by a Facebook failure stops there instead of bouncing
                    // between the two networks.
                    loadFacebookAds(activity);
                }
            });
            adLoader = builder.build();

            adLoader.loadAds(new AdRequest.Builder()
                    .build(), 6);
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(MainApplication.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("TAG", "onInitializationComplete: ");
            }
        });
        new AppOpenManager(this);

        Logger.setLoggable(false);
        Logger.log("RUN", "GlobalApplication");
        ToastUtils.init(getApplicationContext());
        AdHelper.init(getApplicationContext());

        // The instance is set only after every SDK and helper above has been initialised.
        instance = MainApplication.this;
    }

}
