/*
 * Stores the chosen language code under language_key, defaulting to "en", and applies it to the
 * JVM default locale and to the given context's resources. setLanguage saves and then applies;
 * applySavedLanguage only reapplies the stored code.
 */
package com.jaltanix.customadstimer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageManager {

    public static String getLanguage() {
        return SharePrefManager.getString("language_key","en");
    }

    public static void saveLanguage(String lang) {
        SharePrefManager.putString("language_key",lang);
    }

    public static void applySavedLanguage(Context context) {
        String lang = getLanguage();
        updateLocale(context, lang);
    }

    public static void setLanguage(Context context, String lang) {
        saveLanguage(lang);
        updateLocale(context, lang);
    }

    public static void updateLocale(Context context, String lang) {

        // A null context returns before the default locale changes, though setLanguage has already
        // saved the code.
        if (context == null) return;

        // The code fills only the language part, so "pt" yields a locale with no country.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);

        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
