/*
 * Static access to the app's default SharedPreferences through one shared prefs field, set by
 * either the constructor or reinit. One of them must run before any getter or setter, because all
 * of them except putFloat use prefs without a null check; putFloat does nothing while prefs is
 * null. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package magazine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    public static SharedPreferences prefs;

    /**
     * Creating an instance only assigns the static field; the object itself holds nothing.
     */
    public SharePrefUtils(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static int getIntValue(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static long getLongValue(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public static int getIntOrZero(String key) {
        return getIntValue(key, 0);
    }

    public static String getStringValue(String key) {
        return prefs.getString(key, "");
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void incrementInt(String key) {
        // A missing key counts as 0, so the first call stores 1. A key that holds a non-int value
        // makes getInt throw ClassCastException.
        putInt(key, 1 + getIntOrZero(key));
    }

    public static void reinit(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putFloat(String key, float value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            editor.apply();
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
