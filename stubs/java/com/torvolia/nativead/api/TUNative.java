// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.nativead.api;

import android.content.Context;

import com.torvolia.core.api.NoFill;

public class TUNative {
    private final TUNativeNetworkListener listener;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        NoFill.post(error -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    /** No ad is ever loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
