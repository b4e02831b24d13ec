// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.splashad.api;

import android.content.Context;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUNetworkConfirmInfo;

public interface TUSplashExListener extends TUSplashAdListener {
    void onDeeplinkCallback(TUAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, TUAdInfo adInfo, TUNetworkConfirmInfo networkConfirmInfo);
}
