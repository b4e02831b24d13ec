/*
 * Binds the activity_allset layout, whose ConstraintLayout root is exposed twice: privately for
 * getRoot and publicly as the rootView field. bind looks up the Lottie animation view, three text
 * views, an icon and an inner ConstraintLayout by ID. It constructs the binding only when all of
 * them are found; otherwise it throws, naming the missing ID. inflate creates the layout and feeds
 * the new root into bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class ActivityAllsetBinding implements ViewBinding {
    /**
     * The trailing underscore separates this private root from the public rootView field; after
     * bind, both refer to the same ConstraintLayout instance.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final LottieAnimationView animatedBackground;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView icon;

    /**
     * Same object as rootView_ and the value of getRoot(), so changes made through either
     * reference affect the one root view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout textContentView;

    @NonNull
    public final TextView title;

    private ActivityAllsetBinding(@NonNull ConstraintLayout rootView_,
            @NonNull LottieAnimationView animatedBackground, @NonNull TextView hint,
            @NonNull ImageView icon, @NonNull ConstraintLayout rootView,
            @NonNull TextView subtitle, @NonNull ConstraintLayout textContentView,
            @NonNull TextView title) {
        this.rootView_ = rootView_;
        this.animatedBackground = animatedBackground;
        this.hint = hint;
        this.icon = icon;
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.textContentView = textContentView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityAllsetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and its root LayoutParams come from no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the layout root as the return value, which
        // bind needs. If attaching is requested, it happens through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_allset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllsetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view's ID, which the message below
        // reports. The order is fixed, so when several views are missing only the first is named,
        // for example hint before subtitle.
        missingId: {
            id = R.id.animated_background;
            LottieAnimationView animatedBackground = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animatedBackground == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root layout is also exposed as the rootView field.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.text_content_view;
            ConstraintLayout textContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (textContentView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView_ is passed for both the private root and the public rootView parameter,
            // which is why the two fields are identical. The root was cast before the later
            // lookups, so a root that is not a ConstraintLayout fails before subtitle is searched.
            return new ActivityAllsetBinding(rootView_, animatedBackground, hint,
                    icon, rootView_, subtitle, textContentView, title);
        }
        // Only the IDs assigned above can reach this point. The animated_background ID is the
        // first one assigned, so it is reported when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
