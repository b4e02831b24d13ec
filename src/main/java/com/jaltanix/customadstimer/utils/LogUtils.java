package com.jaltanix.customadstimer.utils;

// Log output is turned off: the log methods do nothing.
public class LogUtils {

    public static boolean enabled;

    /**
     * Stores the flag only. The log methods below do not read it.
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }
}
