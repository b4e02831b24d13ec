/*
 * Binds the views of the activity_after_call_hint layout to typed final fields. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by ID and either returns a fully populated binding or throws, so a partly filled binding never
 * exists. The root must be a ConstraintLayout, and all five children must exist with the declared
 * widget types.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAfterCallHintBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it stays private, so the root is reached
     * only through the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final ShapeableImageView ivAppIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityAfterCallHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull ShapeableImageView ivAppIcon,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTick,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appCompatTextView2 = appCompatTextView2;
        this.ivAppIcon = ivAppIcon;
        this.ivClose = ivClose;
        this.ivTick = ivTick;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterCallHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root's LayoutParams are not resolved against
        // any container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterCallHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams suited to that container. Passing
        // false keeps the inflated root, not the parent, as the return value, so bind receives the
        // layout's own root. Attaching is done separately below, and when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_after_call_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterCallHintBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so breaking out of this block on the
        // first null lets the code below report which view was missing. For example, if ivClose is
        // absent, id is R.id.ivClose when the block exits.
        missingId: {
            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ShapeableImageView ivAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivTick;
            AppCompatImageView ivTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityAfterCallHintBinding((ConstraintLayout) rootView, appCompatTextView2,
                    ivAppIcon, ivClose, ivTick, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the exception
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
