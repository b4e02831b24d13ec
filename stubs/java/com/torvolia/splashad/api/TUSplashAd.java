// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torvolia.core.api.NoFill;

public class TUSplashAd {
    private TUSplashAdListener listener;

    public TUSplashAd(Context context, String placementId, TUSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdListener(TUSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(error -> {
            if (listener != null) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ready, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }
}
