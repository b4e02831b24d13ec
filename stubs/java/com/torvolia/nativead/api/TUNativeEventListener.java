// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.nativead.api;

import com.torvolia.core.api.TUAdInfo;

public interface TUNativeEventListener {
    void onAdImpressed(TUNativeAdView view, TUAdInfo adInfo);

    void onAdClicked(TUNativeAdView view, TUAdInfo adInfo);

    void onAdVideoStart(TUNativeAdView view);

    void onAdVideoEnd(TUNativeAdView view);

    void onAdVideoProgress(TUNativeAdView view, int progress);
}
