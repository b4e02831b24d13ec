/*
 * Loads Facebook Audience Network native ads through the Torvolia custom native adapter API.
 * loadCustomNetworkAd copies the unit id, unit type, height and auto-play flag from the server
 * extras into fields and rejects an empty unit id through mLoadListener. It then initializes the
 * SDK through the shared FacebookTUInitManager singleton, and createAndLoadAd picks one of four
 * wrapper classes and reports the result back to mLoadListener. Version, name and init-manager
 * queries all go to the same singleton. Fields keep their values between calls on one instance, so
 * a key missing from a later request leaves the earlier value in place.
 */
package com.torvolia.network.facebook;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.torvolia.core.api.TUBidRequestInfoListener;
import com.torvolia.core.api.TUCustomLoadListener;
import com.torvolia.core.api.TUInitMediation;
import com.torvolia.nativead.unitgroup.api.CustomNativeAd;
import com.torvolia.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;

public class FacebookTUAdapter extends CustomNativeAdapter {

    String placementId = "";

    String unitType = "0";
    String height = "";
    boolean autoPlay = false;

    String payload;

    @Override
    public int baseOnAdapterBridgeVersion() {
        return FacebookTUInitManager.getInstance().getAdapterBridgeVersion();
    }

    @Override
    public void getBidRequestInfo(Context launcher, Map<String, Object> workspace, Map<String, Object> segment, TUBidRequestInfoListener
            listener) {

        try {
            // A failed cast is caught and leaves placementId as it was. The map and listener are
            // then handed to the init manager unchanged.
            placementId = (String) workspace.get("unit_id");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        FacebookTUInitManager.getInstance().getBidRequestInfo(launcher, workspace, false, listener);

    }

    @Override
    public TUInitMediation getMediationInitManager() {
        return FacebookTUInitManager.getInstance();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {

        try {
            // Each key is read only if present, so missing keys keep the field defaults ("0" for
            // unitType, "" for height).
            if (serverExtras.containsKey("unit_id")) {
                placementId = serverExtras.get("unit_id").toString();
            }
            if (serverExtras.containsKey("unit_type")) {
                unitType = serverExtras.get("unit_type").toString();
            }
            if (serverExtras.containsKey("height")) {
                height = serverExtras.get("height").toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This also catches the case where unit_id was never supplied, because placementId starts
        // as "".
        if (TextUtils.isEmpty(placementId)) {
            TUCustomLoadListener mLoadListener = this.mLoadListener;
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "facebook unitId is empty.");
            }
            return;
        }

        if (serverExtras != null) {
            try {
                // A missing auto-play key makes toString throw, and the swallowed exception leaves
                // autoPlay false.
                autoPlay = Boolean.parseBoolean(serverExtras.get(CustomNativeAd.IS_AUTO_PLAY_KEY).toString());
            } catch (Exception e) {

            }
        }


        // The application context is used both for SDK init and for building the ad objects.
        Context ctx = context.getApplicationContext();
        FacebookTUInitManager.getInstance().initSDK(ctx, serverExtras);

        createAndLoadAd(ctx, serverExtras);
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns the id stored by the last bid request or load, or "" before either has run.
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return FacebookTUInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return FacebookTUInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean requestConsent, boolean canUseDataForAdsSP) {
        // Returns false whatever the consent arguments are, and stores none of them.
        return false;
    }


    private void createAndLoadAd(final Context context, Map<String, Object> serverExtras) {
        // Without a payload key, the earlier payload is kept and passed to loadAd. Before any
        // payload arrives that value is null.
        if (serverExtras.containsKey("payload")) {
            payload = serverExtras.get("payload").toString();
        }
        FacebookTUBaseNativeAd finalAd;

        // unit_type: "1" banner express, "2" native express, "3" native banner, otherwise native
        int s = -1;
        switch (unitType) {
            case "1":
                s = 3;
                break;
            case "2":
                s = 0;
                break;
            case "3":
                s = 2;
                break;
            case "0":
                s = 1;
                break;
        }
        // Example: unit_type "3" maps to s = 2, which wraps a NativeBannerAd in
        // FacebookTUNativeBannerAd. An unknown type leaves s at -1 and falls to the default plain
        // native ad, the same as "0".
        switch (s) {
            case 0:
                NativeAd ad = new NativeAd(context, placementId);
                finalAd = new FacebookTUNativeExpressAd(context, ad);
                break;
            case 1:
                NativeAd ad2 = new NativeAd(context, placementId);
                finalAd = new FacebookTUNativeAd(context, ad2);
                break;
            case 2:
                NativeBannerAd ad3 = new NativeBannerAd(context, placementId);
                finalAd = new FacebookTUNativeBannerAd(context, ad3);
                break;
            case 3:
                NativeBannerAd ad4 = new NativeBannerAd(context, placementId);
                finalAd = new FacebookTUNativeBannerExpressAd(context, ad4, height);
                break;
            default:
                NativeAd ad5 = new NativeAd(context, placementId);
                finalAd = new FacebookTUNativeAd(context, ad5);
                break;
        }

        // Every branch assigns finalAd exactly once, so the callback can capture it. On success
        // that wrapper is the object given to the host listener.
        finalAd.loadAd(payload, new FacebookTUBaseNativeAd.LoadCallback() {

            @Override
            public void onLoadSuccess() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded(finalAd);
                }
            }

            @Override
            public void onLoadFail(String code, String msg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(code, msg);
                }
            }
        });

    }

}
