// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.nativead.api;

import android.view.View;

/** A loaded native ad; none is ever loaded here, so no instance is made. */
public abstract class NativeAd {
    public abstract void setNativeEventListener(TUNativeEventListener listener);

    public abstract void setDislikeCallbackListener(TUNativeDislikeListener listener);

    public abstract boolean isNativeExpress();

    public abstract void renderAdContainer(TUNativeAdView adView, View selfRenderView);

    public abstract TUNativeMaterial getAdMaterial();

    public abstract void prepare(TUNativeAdView adView, TUNativePrepareInfo prepareInfo);
}
