/*
 * Builds Bundle parameter sets for analytics events and sends them through FirebaseAnalytics.
 * logEvent is the common sink: the two ad helpers fill in platform, unit, revenue value and
 * currency and pass their bundle to it, and it stamps the context's simple class name as both
 * screen_class and screen_name. logEventWithParam builds the same screen fields itself and adds at
 * most one extra pair. The ad_retention value comes from SharePrefManager, which returns an empty
 * string before it is initialised.
 */
package com.jaltanix.customadstimer;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvolia.core.api.TUAdInfo;

class EventUtils {

    public static void logEvent(Context context, String eventName, Bundle params) {
        // The event is silently dropped when there is no context or the name is null or empty; a
        // null params is replaced so the screen fields can still be added.
        if (context == null || eventName == null || eventName.isEmpty()) return;
        if (params==null) {
            params = new Bundle();
        }

        // The caller's bundle is changed in place, and any screen_class or screen_name it already
        // held is overwritten.
        params.putString("screen_class", context.getClass().getSimpleName());
        params.putString("screen_name", context.getClass().getSimpleName());

        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    public static void logEventWithParam(Context context, String eventName, String key, String value) {
        if (context == null || eventName == null || eventName.isEmpty()) return;

        Bundle params = new Bundle();
        params.putString("screen_class", context.getClass().getSimpleName());
        params.putString("screen_name", context.getClass().getSimpleName());

        // The extra pair is added only when key and value are both non-empty; otherwise the event
        // carries just the screen fields.
        if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
            params.putString(key, value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        } else {
            FirebaseAnalytics.getInstance(context)
                    .logEvent(eventName, params.isEmpty() ? null : params);
        }
    }

    public static void logTopOnAdEvent(Context context, String eventName, String adFormat, TUAdInfo tuAdInfo) {

        Bundle bundle = new Bundle();

        // With no ad info, only the format and retention fields are sent.
        if (tuAdInfo != null) {
            bundle.putString("ad_platform", AdClassTopOn.getNetworkName(tuAdInfo.getNetworkFirmId()));
            bundle.putString("ad_unit_name", tuAdInfo.getNetworkPlacementId());
            bundle.putDouble("value", tuAdInfo.getPublisherRevenue());
            bundle.putString("currency", tuAdInfo.getCurrency());
        }

        bundle.putString("ad_format", adFormat);
        bundle.putString("ad_retention", SharePrefManager.getString("ad_retention",""));

        logEvent(context,eventName,bundle);
    }

    public static void logAdmobRevenueEvent(Context context,String eventName, AdValue adValue, String adUnitId,String adFormat) {
        // AdMob reports revenue in micros, so 2500 micros becomes 0.0025 in the ad's currency.
        double revenue = adValue.getValueMicros() / 1000000.0;

        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "Admob");
        bundle.putString("ad_format", adFormat);
        bundle.putString("ad_unit_name", adUnitId);
        bundle.putDouble("value", revenue);
        bundle.putString("currency", adValue.getCurrencyCode());

        logEvent(context,eventName,bundle);
    }

    public static void trackScreen(Context context, String screenName) {
        // No-op.
    }

    public static void trackEvent(String eventName) {
        // No-op.
    }
}
