/*
 * Wraps the private SharedPreferences file call_log_preferences in typed getters and setters.
 * Getters return the given default when a key is absent. Each setter writes one value with
 * apply(), so later reads see it at once while the disk write happens in the background.
 */
package com.jaltanix.aftercall

import android.content.Context
import android.content.SharedPreferences

class PreferencesUtil(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("call_log_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return prefs.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String?{
        return prefs.getString(key,defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun setLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * Passing null removes the key, so later reads return the caller's default.
     */
    fun setString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
