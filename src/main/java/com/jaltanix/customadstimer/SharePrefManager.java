/*
 * Wraps one static SharedPreferences file named appName + "_preferences", opened in private mode
 * by init. Before init runs, writes are dropped, getInt and getString return the supplied default,
 * getLong returns 0 and getBoolean returns false. Writes use apply, so they reach disk
 * asynchronously while reads in the same process see the new value at once.
 */
package com.jaltanix.customadstimer;

import android.content.Context;
import android.content.SharedPreferences;

class SharePrefManager {


    /**
     * Stays null until init, and every accessor checks for that.
     */
    public static SharedPreferences preferences;
    public static void init(Context context, String appName) {
        SharePrefManager.preferences = context.getSharedPreferences(appName + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean val) {
        if (preferences !=null) preferences.edit().putBoolean(key, val).apply();
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return preferences !=null && preferences.getBoolean(key, defVal);
    }

    public static void putInt(String key, int val) {
        if (preferences !=null) preferences.edit().putInt(key, val).apply();
    }

    public static int getInt(String key, int defVal) {
        return preferences != null ? preferences.getInt(key, defVal) : defVal;
    }

    public static void putString(String key, String val) {
        if (preferences !=null) preferences.edit().putString(key, val).apply();
    }

    public static String getString(String key, String defaultVal) {
        return preferences !=null ? preferences.getString(key, defaultVal) : defaultVal;
    }

    public static void putLong(String key, long val) {
        if (preferences != null) preferences.edit().putLong(key, val).apply();
    }

    /**
     * No default can be passed, so a missing key reads as 0.
     */
    public static long getLong(String key) {
        return preferences != null ? preferences.getLong(key, 0) : 0;
    }

}
