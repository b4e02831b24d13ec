package com.jaltanix.aftercall;

import prefs.AppPrefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

public class AfterCall {
    public static CallCustomView customView;

    public static void init(Application context, CallCustomView view){
        if (context != null) {
            // Uses the "<package>_preferences" file and shares it through AppPrefs. A null context
            // skips all setup, so customView also stays unset.
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            AppPrefs.preferences = prefs;
            customView = view;

            // Without preferences the topic subscription is always requested
            boolean subscribedOnce = prefs != null ? prefs.getBoolean("IS_SUBSCRIBED", false) : false;
            if (!subscribedOnce) {
                // The flag is set before the subscription call is made, and that call's result is
                // ignored.
                AppPrefs.setFlag("IS_SUBSCRIBED");
                FirebaseMessaging.getInstance().subscribeToTopic("notification").addOnCompleteListener(t -> { });
            }
        }
    }
}
