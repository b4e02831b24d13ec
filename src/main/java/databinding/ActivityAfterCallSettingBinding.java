/*
 * Holds direct references to every view of the after-call settings layout, so callers need no view
 * lookups of their own. inflate creates the layout and hands its new root to bind. bind looks up
 * each required child by ID in a fixed order and calls the private constructor only after all of
 * them are found, so every instance has all its fields set. If any lookup finds nothing, bind
 * throws NullPointerException naming the first missing ID. getRoot returns the root LinearLayout,
 * and that same view is also exposed as layoutMain.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the after-call settings screen (R.layout.b).
 */
public final class ActivityAfterCallSettingBinding implements ViewBinding {
    /**
     * The inflated layout's root; bind passes this same object again as layoutMain.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child lookup: bind casts the root itself for this field, so layoutMain and getRoot()
     * are one view.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout layoutApp;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView versionName;

    @NonNull
    public final TextView tvThemeTitle;

    @NonNull
    public final TextView tvEnableTheme;

    @NonNull
    public final TextView tvThemeDesc;

    @NonNull
    public final SwitchCompat themeSwitch;

    @NonNull
    public final TextView tvMissedCall;

    @NonNull
    public final TextView tvMissedCallDesc;

    /**
     * Like the other SwitchCompat fields, this is only located by ID in bind; nothing here sets
     * its checked state or a listener.
     */
    @NonNull
    public final SwitchCompat switchMissedCall;

    @NonNull
    public final TextView tvNoAnswer;

    @NonNull
    public final TextView tvNoAnswerDesc;

    @NonNull
    public final TextView tvCompletedCallDesc;

    @NonNull
    public final SwitchCompat switchNoAnswer;

    @NonNull
    public final TextView tvOutGoingCall;

    @NonNull
    public final TextView tvOutGoingCallDesc;

    @NonNull
    public final SwitchCompat switchOutGoingCall;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvBlockDesc;

    @NonNull
    public final SwitchCompat switchUnknownCall;

    /**
     * Private, so bind is the only way to build one, and bind calls it only after every lookup
     * returned a view; the arguments are stored without further checks.
     */
    private ActivityAfterCallSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain, @NonNull ImageView backIv, @NonNull LinearLayout layoutApp, @NonNull ImageView appIcon, @NonNull TextView versionName, @NonNull TextView tvThemeTitle, @NonNull TextView tvEnableTheme, @NonNull TextView tvThemeDesc, @NonNull SwitchCompat themeSwitch, @NonNull TextView tvMissedCall, @NonNull TextView tvMissedCallDesc, @NonNull SwitchCompat switchMissedCall, @NonNull TextView tvNoAnswer, @NonNull TextView tvNoAnswerDesc, @NonNull TextView tvCompletedCallDesc, @NonNull SwitchCompat switchNoAnswer, @NonNull TextView tvOutGoingCall, @NonNull TextView tvOutGoingCallDesc, @NonNull SwitchCompat switchOutGoingCall, @NonNull TextView tvBlock, @NonNull TextView tvBlockDesc, @NonNull SwitchCompat switchUnknownCall) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.backIv = backIv;
        this.layoutApp = layoutApp;
        this.appIcon = appIcon;
        this.versionName = versionName;
        this.tvThemeTitle = tvThemeTitle;
        this.tvEnableTheme = tvEnableTheme;
        this.tvThemeDesc = tvThemeDesc;
        this.themeSwitch = themeSwitch;
        this.tvMissedCall = tvMissedCall;
        this.tvMissedCallDesc = tvMissedCallDesc;
        this.switchMissedCall = switchMissedCall;
        this.tvNoAnswer = tvNoAnswer;
        this.tvNoAnswerDesc = tvNoAnswerDesc;
        this.tvCompletedCallDesc = tvCompletedCallDesc;
        this.switchNoAnswer = switchNoAnswer;
        this.tvOutGoingCall = tvOutGoingCall;
        this.tvOutGoingCallDesc = tvOutGoingCallDesc;
        this.switchOutGoingCall = switchOutGoingCall;
        this.tvBlock = tvBlock;
        this.tvBlockDesc = tvBlockDesc;
        this.switchUnknownCall = switchUnknownCall;
    }

    /**
     * Returns the view that bind received, cast there to LinearLayout, which is the top of the
     * inflated tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityAfterCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it.
     */
    @NonNull
    public static ActivityAfterCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only for layout params
        // and returns the layout's own root rather than parent. The addView below does the
        // attaching, and bind always gets the new root.
        View root = inflater.inflate(com.jaltanix.aftercall.R.layout.b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterCallSettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so after a break this still holds the
        // ID that failed; the starting 0 only gives the variable a definite value.
        int id = 0;
        // The labeled block lets each failed lookup jump straight to the error code after it; the
        // block can only be left by a break, because success returns from inside.
        missingId: {
            // The root itself serves as layoutMain, so rootView must be a LinearLayout, or this
            // cast throws ClassCastException before any child is searched.
            LinearLayout layoutMain = (LinearLayout) rootView;
            id = com.android.launcher3.R.id.backIv;
            // findChildViewById searches the views under rootView and returns null when none has
            // this ID; a view with the ID but of another type fails at this assignment with
            // ClassCastException instead of reaching the null check.
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            // The checks run in field order and stop at the first miss, so when several views are
            // absent, only the first one (here backIv) is reported.
            if (backIv == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.layoutApp;
            LinearLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutApp == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.versionName;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvThemeTitle;
            TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeTitle == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvEnableTheme;
            TextView tvEnableTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableTheme == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvThemeDesc;
            TextView tvThemeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.themeSwitch;
            SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (themeSwitch == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvMissedCall;
            TextView tvMissedCall = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedCall == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvMissedCallDesc;
            TextView tvMissedCallDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedCallDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.switchMissedCall;
            SwitchCompat switchMissedCall = ViewBindings.findChildViewById(rootView, id);
            if (switchMissedCall == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvNoAnswer;
            TextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAnswer == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvNoAnswerDesc;
            TextView tvNoAnswerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAnswerDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvCompletedCallDesc;
            TextView tvCompletedCallDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedCallDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.switchNoAnswer;
            SwitchCompat switchNoAnswer = ViewBindings.findChildViewById(rootView, id);
            if (switchNoAnswer == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvOutGoingCall;
            TextView tvOutGoingCall = ViewBindings.findChildViewById(rootView, id);
            if (tvOutGoingCall == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvOutGoingCallDesc;
            TextView tvOutGoingCallDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOutGoingCallDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.switchOutGoingCall;
            SwitchCompat switchOutGoingCall = ViewBindings.findChildViewById(rootView, id);
            if (switchOutGoingCall == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvBlock;
            TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.tvBlockDesc;
            TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockDesc == null) {
                break missingId;
            }
            id = com.android.launcher3.R.id.switchUnknownCall;
            SwitchCompat switchUnknownCall = ViewBindings.findChildViewById(rootView, id);
            if (switchUnknownCall == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // field and is the same object as layoutMain.
            return new ActivityAfterCallSettingBinding((LinearLayout) rootView, layoutMain, backIv, layoutApp, appIcon, versionName, tvThemeTitle, tvEnableTheme, tvThemeDesc, themeSwitch, tvMissedCall, tvMissedCallDesc, switchMissedCall, tvNoAnswer, tvNoAnswerDesc, tvCompletedCallDesc, switchNoAnswer, tvOutGoingCall, tvOutGoingCallDesc, switchOutGoingCall, tvBlock, tvBlockDesc, switchUnknownCall);
        }
        // getResourceName turns the saved numeric ID into its package:type/entry name, so the
        // message names the view rather than a number.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
