package com.jaltanix.aftercall;

import core.AppPreferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

public class AfterCall {
    public static CallCustomView customView;

    /**
     * The view the app gave to init, shown on the after-call screen's first tab.
     */
    public static View getCustomView() {
        return customView.createBannerView();
    }

    public static void init(Application context, CallCustomView view){
        if (context != null) {
            // Uses the "<package>_preferences" file and shares it through AppPrefs. A null context
            // skips all setup, so customView also stays unset.
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            AppPreferences.sharedPreferences = prefs;
            customView = view;

            // Without preferences the topic subscription is always requested
            boolean subscribedOnce = prefs != null ? prefs.getBoolean("IS_SUBSCRIBED", false) : false;
            if (!subscribedOnce) {
                // The flag is set only once the subscription call succeeds.
                FirebaseMessaging.getInstance().subscribeToTopic("notification").addOnCompleteListener(t -> {
                    if (t.isSuccessful()) {
                        AppPreferences.setFlag("IS_SUBSCRIBED");
                    }
                });
            }
        }
    }
}
