/*
 * Wraps runtime permission checks and adds, per permission, a flag in private SharedPreferences
 * recording that it was requested. The system rationale check alone cannot tell a never-asked
 * permission from a blocked one, as both show no rationale; the flag separates them.
 * requestPermission chooses exactly one listener callback, checked in the order granted,
 * rationale, first ask, denied. requestPermissions sets the flag for each permission before
 * showing the system dialog, and isAllGranted judges the grant results that follow.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. A permission counts as asked once it has been requested through
 * requestPermission; after that, a denial with no rationale to show means the user blocked it.
 */
public class PermissionHelper {

    private static final String PREFS = "imagepicker_permissions";

    public interface PermissionAskListener {
        void onShowRationale();

        void onPermissionDenied();

        void onAskAgain();

        void onPermissionGranted();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Keys are the permission strings; a permission never stored reads as not asked.
     */
    private static boolean wasAsked(Context context, String permission) {
        return prefs(context).getBoolean(permission, false);
    }

    private static void markAsked(Context context, String permission) {
        prefs(context).edit().putBoolean(permission, true).apply();
    }

    public static void requestPermission(Activity activity, String permission, PermissionAskListener listener) {
        if (hasPermission(activity, permission)) {
            listener.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onShowRationale();
        } else if (!wasAsked(activity, permission)) {
            // The flag is written before onAskAgain, so a later call that still finds no grant and
            // no rationale goes to onPermissionDenied.
            markAsked(activity, permission);
            listener.onAskAgain();
        } else {
            listener.onPermissionDenied();
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            markAsked(activity, permission);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean isAllGranted(int[] grantResults) {
        // Null or empty results count as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Denied, asked before, and the system no longer shows the request dialog. A rationale the
     * system offers means the user has denied once, which counts as asked.
     */
    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        if (hasPermission(activity, permission)) {
            return false;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // A rationale only appears after a denial, so the flag is set here as well.
            markAsked(activity, permission);
            return false;
        }
        // No grant and no rationale: blocked only if it was asked before.
        return wasAsked(activity, permission);
    }

    public static boolean isPermissionBlocked(Activity activity, String permission) {
        return isPermanentlyDenied(activity, permission);
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Opens this app's system details page, where a blocked permission can be granted by hand.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
