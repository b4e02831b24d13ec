/*
 * Answers whether the device's active network reports internet capability. The second method adds
 * nothing and simply delegates to the first, so both always give the same answer for the same
 * context.
 */
package com.jaltanix.customadstimer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network checks used before every request of the ad library and its callers.
 */
public class InternetUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Only NET_CAPABILITY_INTERNET is checked, not NET_CAPABILITY_VALIDATED, so a connected
        // network that cannot actually reach the internet still returns true.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }
}
