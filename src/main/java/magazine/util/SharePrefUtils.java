package magazine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * prefs is static and is set only by the constructor or reinit. Until one of them has run, every
 * method except putFloat throws on null.
 */
public class SharePrefUtils {
    public static SharedPreferences prefs;

    public SharePrefUtils(Context paramContext) {
        prefs = PreferenceManager.getDefaultSharedPreferences(paramContext);
    }

    public static boolean getBoolean(String paramString, boolean paramBoolean) {
        return prefs.getBoolean(paramString, paramBoolean);
    }

    public static int getIntValue(String paramString, int paramInt) {
        return prefs.getInt(paramString, paramInt);
    }

    public static long getLongValue(String paramString, long paramLong) {
        return prefs.getLong(paramString, paramLong);
    }

    public static int getIntOrZero(String paramString) {
        return getIntValue(paramString, 0);
    }

    /**
     * Returns "" for a missing key, not null.
     */
    public static String getStringValue(String paramString) {
        return prefs.getString(paramString, "");
    }

    public static String getStringOrDefault(String paramString1, String paramString2) {
        return prefs.getString(paramString1, paramString2);
    }

    /**
     * A missing key counts as 0, so the first call stores 1.
     */
    public static void incrementInt(String paramString) {
        putInt(paramString, 1 + getIntOrZero(paramString));
    }

    public static void reinit(Context paramContext) {
        prefs = PreferenceManager.getDefaultSharedPreferences(paramContext);
    }

    public static void putBoolean(String paramString, boolean paramBoolean) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putBoolean(paramString, paramBoolean);
        // apply writes to disk asynchronously. The in-memory value is visible at once.
        localEditor.apply();
    }

    /**
     * Unlike the other writers, this silently does nothing before initialisation.
     */
    public static void putFloat(String paramString, float paramFloat) {
        if (prefs != null) {
            SharedPreferences.Editor localEditor = prefs.edit();
            localEditor.putFloat(paramString, paramFloat);
            localEditor.apply();
        }
    }

    public static void putInt(String paramString, int paramInt) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putInt(paramString, paramInt);
        localEditor.apply();
    }

    public static void putLong(String paramString, long paramLong) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putLong(paramString, paramLong);
        localEditor.apply();
    }

    public static void putString(String paramString1, String paramString2) {
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putString(paramString1, paramString2);
        localEditor.apply();
    }
}
