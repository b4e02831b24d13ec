/*
 * Gives typed access to the views of the activity_guide_permission layout, a ConstraintLayout
 * holding a guideline, an inner background layout and an animation view. inflate builds the layout
 * and passes its root to bind, which can also be used on a root that already exists. bind treats
 * the root itself as clGuide and then looks up the three children by ID in field order. The first
 * one it cannot find is named in a NullPointerException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class ActivityGuidePermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of the root view; getRoot and this field return the same object.
     */
    @NonNull
    public final ConstraintLayout clGuide;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ConstraintLayout llBg;

    @NonNull
    public final LottieAnimationView permissionAnimation;

    private ActivityGuidePermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGuide, @NonNull Guideline guidelineBottom,
            @NonNull ConstraintLayout llBg, @NonNull LottieAnimationView permissionAnimation) {
        this.rootView = rootView;
        this.clGuide = clGuide;
        this.guidelineBottom = guidelineBottom;
        this.llBg = llBg;
        this.permissionAnimation = permissionAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToRoot is false here.
        View root = inflater.inflate(R.layout.activity_guide_permission, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidePermissionBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        missingId: {
            // The cast comes before any ID is set, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than a missing-view message.
            ConstraintLayout clGuide = (ConstraintLayout) rootView;

            id = R.id.guidelineBottom;
            // The guideline counts as a required view, so a layout without it makes bind throw,
            // just as a missing visible child would.
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.llBg;
            ConstraintLayout llBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.permissionAnimation;
            LottieAnimationView permissionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (permissionAnimation == null) {
                break missingId;
            }

            return new ActivityGuidePermissionBinding((ConstraintLayout) rootView, clGuide, guidelineBottom, llBg, permissionAnimation);
        }
        // For example, if only permissionAnimation is missing, the first two lookups succeed, id
        // ends as R.id.permissionAnimation, and the message ends in id/permissionAnimation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
