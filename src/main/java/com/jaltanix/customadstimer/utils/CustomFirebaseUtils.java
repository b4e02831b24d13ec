/*
 * Sends Firebase Analytics events. logEvent and logEventWithParam stamp screen_class and
 * screen_name with the simple class name of the passed context. logScreenView logs a screen_view
 * event with names the caller gives, and uses the shared lastScreenName to skip repeats.
 */
package com.jaltanix.customadstimer.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CustomFirebaseUtils {

    /**
     * Shared by all callers. Sending the same name twice in a row logs it once, while Home, Cart,
     * Home logs three events.
     */
    public static String lastScreenName = "";

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        if (context == null || eventName == null || eventName.isEmpty()) return;

        // Add context-aware metadata
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Writes into the caller's own bundle and replaces any screen keys already in it. An
        // activity named MainActivity yields MainActivity for both keys.
        bundle.putString("screen_class", context.getClass().getSimpleName());
        bundle.putString("screen_name", context.getClass().getSimpleName());

        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    public static void logEventWithParam(Context context, String eventName, String key, String value) {
        if (context == null || eventName == null || eventName.isEmpty()) return;

        Bundle bundle = new Bundle();
        bundle.putString("screen_class", context.getClass().getSimpleName());
        bundle.putString("screen_name", context.getClass().getSimpleName());

        // The extra pair is added only when key and value are both non-empty; otherwise only the
        // two screen entries are sent.
        if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } else {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle.isEmpty() ? null : bundle);
        }
    }

    public static void logScreenView(Context context, String screenName, String screenClass) {
        if (context == null || screenName.equals(lastScreenName)) return;
        lastScreenName = screenName;

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }

}
