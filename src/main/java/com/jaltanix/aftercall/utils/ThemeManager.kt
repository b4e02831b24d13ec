package com.jaltanix.aftercall.utils

import android.content.Context
import com.jaltanix.aftercall.Constants
import com.jaltanix.aftercall.PreferencesUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Dark or light theme of the after-call screens, stored under Constants.darkModeKey in the
 * call_log_preferences file. Listeners hear the current mode when added and every change after.
 */
object ThemeManager {

    interface ThemeChangeListener {
        fun onThemeChanged(isDarkMode: Boolean)
    }

    val instance: ThemeManager
        get() = this

    private val listeners = CopyOnWriteArrayList<ThemeChangeListener>()
    private var darkMode = false

    fun loadTheme(context: Context) {
        darkMode = PreferencesUtil(context).getBoolean(Constants.darkModeKey, false)
    }

    fun isDarkMode(): Boolean = darkMode

    fun setDarkMode(context: Context, isDarkMode: Boolean) {
        darkMode = isDarkMode
        PreferencesUtil(context).setBoolean(Constants.darkModeKey, isDarkMode)
        listeners.forEach { it.onThemeChanged(isDarkMode) }
    }

    fun addThemeChangeListener(listener: ThemeChangeListener) {
        listeners.addIfAbsent(listener)
        listener.onThemeChanged(darkMode)
    }

    fun removeThemeChangeListener(listener: ThemeChangeListener) {
        listeners.remove(listener)
    }
}
