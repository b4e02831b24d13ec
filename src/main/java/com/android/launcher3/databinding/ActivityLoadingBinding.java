/*
 * Gives typed access to the views of the activity_loading layout, a ConstraintLayout holding a
 * compat linear layout, a progress bar, a shimmer frame and a progress label. inflate builds the
 * layout and passes its root to bind, and bind can also be called directly on an existing root.
 * bind looks up the four children by ID in field order and reuses the root as relativeMain. It
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Alias of the root, filled from the root itself rather than by ID, so getRoot and this field
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout relativeMain;

    @NonNull
    public final ShimmerFrameLayout sflProgress;

    @NonNull
    public final TextView tvProgress;

    private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout relativeMain, @NonNull ShimmerFrameLayout sflProgress,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.progressBar = progressBar;
        this.relativeMain = relativeMain;
        this.sflProgress = sflProgress;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        // Lookups run as linearLayoutCompat, progressBar, the root as relativeMain, sflProgress,
        // then tvProgress; the first miss ends the block, and later views are not searched.
        missingId: {
            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Placed between lookups with no ID set and no failure branch; a root that is not a
            // ConstraintLayout fails this cast before sflProgress is searched.
            ConstraintLayout relativeMain = (ConstraintLayout) rootView;

            id = R.id.sflProgress;
            // A view with this ID that is not a ShimmerFrameLayout fails the cast with
            // ClassCastException instead of reaching the missing-view message.
            ShimmerFrameLayout sflProgress = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (sflProgress == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new ActivityLoadingBinding((ConstraintLayout) rootView, linearLayoutCompat,
                    progressBar, relativeMain, sflProgress, tvProgress);
        }
        // For example, if sflProgress is missing, the first two lookups and the root step succeed,
        // id holds R.id.sflProgress, and the message ends in id/sflProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
