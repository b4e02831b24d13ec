package core;

import android.content.SharedPreferences;

/**
 * The after-call module's shared preferences, set by AfterCall.init: one-time flags and the date
 * the app data was last fetched.
 */
public class AppPreferences {
    public static SharedPreferences sharedPreferences;

    public static void setFlag(String key) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, true).apply();
        }
    }

    public static void saveLastDate(String date) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("last_date", date).apply();
        }
    }
}
