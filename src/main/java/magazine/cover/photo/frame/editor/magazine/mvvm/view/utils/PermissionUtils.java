/*
 * Chooses, checks and requests photo storage permission by API level: READ_MEDIA_IMAGES from API
 * 33, WRITE_EXTERNAL_STORAGE below. From API 34 the check uses READ_MEDIA_VISUAL_USER_SELECTED
 * instead. requestPermissionWithCallback picks between an in-app rationale dialog and
 * DetailsDialog, and the system request uses getRequiredPermissions with request code 101.
 * isPermissionPermanentlyDenied depends on the flag stored by markPermissionRequested, so that
 * method has to be called when a request is made or permanent denial is never reported.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;

import magazine.util.DetailsDialog;
import magazine.util.DialogUtils;
import magazine.util.SharePrefUtils;

public class PermissionUtils {

    // ===============================
    // REQUIRED PERMISSIONS
    // ===============================
    public static String[] getRequiredPermissions() {

        // Each branch returns a one-element array.
        int api = Build.VERSION.SDK_INT;

        if (api >= 34) { // Android 14+
            // API 33 and 34+ request the same permission, while the access check on 34+ uses
            // READ_MEDIA_VISUAL_USER_SELECTED.
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }

        if (api == 33) { // Android 13
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }

        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    // ===============================
    // CHECK PERMISSION (API-AWARE)
    // ===============================
    public static boolean hasStoragePermission(Activity activity) {

        // Only on API 34 and above does the checked permission differ from the requested one.
        int api = Build.VERSION.SDK_INT;

        if (api >= 34) {
            return ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED;
        }

        if (api == 33) {
            return ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED;
        }

        return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;
    }

    // ===============================
    // REQUEST PERMISSION (ENTRY POINT)
    // ===============================
    public static void requestPermission(Activity activity) {
        // With a null callback, a positive rationale answer makes the system request directly.
        requestPermissionWithCallback(activity, null);
    }

    /**
     * Shows the rationale dialog when appropriate and reports the choice to the callback
     */
    public static void requestPermissionWithCallback(Activity activity, PermissionRequestCallback callback) {

        boolean showRationale;

        int api = Build.VERSION.SDK_INT;

        // shouldShowRequestPermissionRationale is true only after an earlier denial that did not
        // block further prompts, so the in-app dialog appears only then.
        if (api >= 34) {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
            );
        } else if (api == 33) {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
            );
        } else {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }

        // No rationale due means either never asked or prompts blocked; both go to DetailsDialog,
        // and this path makes no system request.
        if (showRationale) {
            DialogUtils.showCommonDialog(
                    activity,
                    "Allow",
                    "Cancel",
                    "This app requires permission to access your photos so you can select and customize frames. Please allow the permission to continue.",
                    activity.getString(R.string.need_permission),
                    new DialogUtils.DialogCallback() {
                        @Override
                        public void onPositive() {
                            // A callback takes over the positive answer entirely, so it must issue
                            // the system request itself if one is wanted.
                            if (callback != null) {
                                callback.onAllow();
                            } else {
                                // The result reaches the activity's onRequestPermissionsResult
                                // with request code 101.
                                ActivityCompat.requestPermissions(
                                        activity,
                                        getRequiredPermissions(),
                                        101
                                );
                            }
                        }

                        @Override
                        public void onNegative() {
                            // With no callback, Cancel does nothing further here.
                            if (callback != null) {
                                callback.onCancel();
                            }
                        }
                    }
            );
        } else {
            DetailsDialog.showPermissionDialog(activity);
        }
    }

    // ===============================
    // PERMANENT DENIAL TRACKING
    // ===============================
    public static void markPermissionRequested() {
        // Nothing in this class clears the flag, so once set it stays true across launches until
        // preferences are wiped.
        SharePrefUtils.putBoolean("storage_permission_requested", true);
    }

    public static boolean isPermissionPermanentlyDenied(Activity activity) {

        // A granted permission is never reported as permanently denied.
        if (hasStoragePermission(activity)) {
            return false;
        }

        boolean requested = SharePrefUtils.getBoolean(
                "storage_permission_requested",
                false
        );

        // Before any recorded request the system also reports no rationale, so the flag tells
        // never-asked apart from blocked.
        if (!requested) {
            return false;
        }

        boolean showRationale;

        int api = Build.VERSION.SDK_INT;

        if (api >= 34) {
            showRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.READ_MEDIA_IMAGES);
        } else if (api == 33) {
            showRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            showRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Requested, still denied and no rationale due means further prompts are blocked, so the
        // user can only grant it from system settings.
        return !showRationale;
    }

    // ===============================
    // CALLBACK INTERFACE
    // ===============================
    public interface PermissionRequestCallback {
        /**
         * onAllow replaces the built-in system request when the rationale's positive button is
         * pressed; onCancel follows the negative button.
         */
        void onAllow();
        void onCancel();
    }
}
