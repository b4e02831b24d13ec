/*
 * Gives typed access to the views of the activity_launcher_permission layout, a ConstraintLayout
 * holding two animation views, a frame, a linear layout and three text views. inflate builds the
 * layout and passes its root to bind, which can also bind a root that already exists. bind looks
 * up each child by ID in field order and takes the root itself as main partway through. It throws
 * a NullPointerException naming the first lookup that fails, and the root cast comes only at
 * construction.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class ActivityLauncherPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a LottieAnimationView, so whatever view carries the btnNext ID must be of that type
     * or the cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView btnNext;

    @NonNull
    public final FrameLayout flLauncher;

    @NonNull
    public final LottieAnimationView lavHand;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Same object as the root returned by getRoot; it is never looked up by ID.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvDis;

    @NonNull
    public final TextView tvSetQrLauncher;

    @NonNull
    public final TextView tvTitle;

    private ActivityLauncherPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView btnNext, @NonNull FrameLayout flLauncher,
            @NonNull LottieAnimationView lavHand, @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout main, @NonNull TextView tvDis,
            @NonNull TextView tvSetQrLauncher, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flLauncher = flLauncher;
        this.lavHand = lavHand;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.tvDis = tvDis;
        this.tvSetQrLauncher = tvSetQrLauncher;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_launcher_permission, parent, false);
        // A true attachToParent with a null parent would make this call throw, so callers must
        // pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherPermissionBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        // Lookups run as btnNext, flLauncher, lavHand, linearLayout2, then the root as main, then
        // tvDis, tvSetQrLauncher and tvTitle; the first miss ends the block.
        missingId: {
            id = R.id.btnNext;
            LottieAnimationView btnNext = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.flLauncher;
            FrameLayout flLauncher = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLauncher == null) {
                break missingId;
            }

            id = R.id.lavHand;
            LottieAnimationView lavHand = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lavHand == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // id is not changed here, and this step cannot break the block; a later miss sets id
            // to its own ID before breaking, so main is never named in the message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tvDis;
            TextView tvDis = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDis == null) {
                break missingId;
            }

            id = R.id.tvSetQrLauncher;
            TextView tvSetQrLauncher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSetQrLauncher == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again to the constructor's type; a root that is not a
            // ConstraintLayout has already failed at the earlier cast for main.
            return new ActivityLauncherPermissionBinding((ConstraintLayout) rootView, btnNext,
                    flLauncher, lavHand, linearLayout2, main, tvDis, tvSetQrLauncher, tvTitle);
        }
        // For example, if only tvTitle is missing, every earlier step succeeds, id ends as
        // R.id.tvTitle, and the message ends in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
