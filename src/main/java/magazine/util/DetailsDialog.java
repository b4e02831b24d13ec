package magazine.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.android.launcher3.R;

/**
 * Shown when the photo permission can no longer be asked for: it sends the user to the app's own
 * settings page, where the permission is turned on by hand.
 */
public class DetailsDialog {

    public static void showPermissionDialog(Activity activity) {
        DialogUtils.showCommonDialog(
                activity,
                activity.getString(R.string.open_settings),
                activity.getString(R.string.cancel),
                activity.getString(R.string.txt_permission_settings_des),
                activity.getString(R.string.need_permission),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }
}
