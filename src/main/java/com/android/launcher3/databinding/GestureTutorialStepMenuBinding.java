/*
 * Wraps the R.layout.gesture_tutorial_step_menu view tree and holds typed references to eight of
 * its descendant views, so callers look each one up only once. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only when all
 * eight views were found. If any is absent, bind returns nothing and throws a NullPointerException
 * naming that ID. The root is kept as a plain View, so any root class is accepted.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialStepMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view handed to bind, whether that came from inflate or from a
     * tree the caller built.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout gestureTutorialMenuBackButton;

    @NonNull
    public final TextView gestureTutorialMenuBackButtonText;

    @NonNull
    public final Button gestureTutorialMenuDoneButton;

    @NonNull
    public final ConstraintLayout gestureTutorialMenuHomeButton;

    @NonNull
    public final TextView gestureTutorialMenuHomeButtonText;

    @NonNull
    public final ConstraintLayout gestureTutorialMenuOverviewButton;

    @NonNull
    public final TextView gestureTutorialMenuOverviewButtonText;

    @NonNull
    public final Guideline guideline;

    private GestureTutorialStepMenuBinding(@NonNull View rootView,
            @NonNull ConstraintLayout gestureTutorialMenuBackButton,
            @NonNull TextView gestureTutorialMenuBackButtonText,
            @NonNull Button gestureTutorialMenuDoneButton,
            @NonNull ConstraintLayout gestureTutorialMenuHomeButton,
            @NonNull TextView gestureTutorialMenuHomeButtonText,
            @NonNull ConstraintLayout gestureTutorialMenuOverviewButton,
            @NonNull TextView gestureTutorialMenuOverviewButtonText,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.gestureTutorialMenuBackButton = gestureTutorialMenuBackButton;
        this.gestureTutorialMenuBackButtonText = gestureTutorialMenuBackButtonText;
        this.gestureTutorialMenuDoneButton = gestureTutorialMenuDoneButton;
        this.gestureTutorialMenuHomeButton = gestureTutorialMenuHomeButton;
        this.gestureTutorialMenuHomeButtonText = gestureTutorialMenuHomeButtonText;
        this.gestureTutorialMenuOverviewButton = gestureTutorialMenuOverviewButton;
        this.gestureTutorialMenuOverviewButtonText = gestureTutorialMenuOverviewButtonText;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the XML layout params of the root
     * are not resolved against a parent, and the view is left detached.
     */
    @NonNull
    public static GestureTutorialStepMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureTutorialStepMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root, which bind needs,
        // and not the parent. The parent still supplies layout params, and the addView below does
        // any attaching.
        View root = inflater.inflate(R.layout.gesture_tutorial_step_menu, parent, false);
        // A true attachToParent requires a non-null parent; with null, parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if a child is missing, the exception comes with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static GestureTutorialStepMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the failed ID.
        // Success returns inside the block, so falling out of it always leads to the throw below.
        missingId: {
            id = R.id.gesture_tutorial_menu_back_button;
            // findChildViewById searches the descendants of the root and returns null when none
            // has the ID. The result is cast to the declared type on assignment, so a view of
            // another class raises ClassCastException rather than the missing-ID error.
            ConstraintLayout gestureTutorialMenuBackButton = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuBackButton == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_back_button_text;
            TextView gestureTutorialMenuBackButtonText = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuBackButtonText == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_done_button;
            Button gestureTutorialMenuDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuDoneButton == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_home_button;
            ConstraintLayout gestureTutorialMenuHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuHomeButton == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_home_button_text;
            TextView gestureTutorialMenuHomeButtonText = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuHomeButtonText == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_overview_button;
            ConstraintLayout gestureTutorialMenuOverviewButton = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuOverviewButton == null) {
                break missingId;
            }

            id = R.id.gesture_tutorial_menu_overview_button_text;
            TextView gestureTutorialMenuOverviewButtonText = ViewBindings.findChildViewById(rootView, id);
            if (gestureTutorialMenuOverviewButtonText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            return new GestureTutorialStepMenuBinding(rootView, gestureTutorialMenuBackButton,
                    gestureTutorialMenuBackButtonText, gestureTutorialMenuDoneButton,
                    gestureTutorialMenuHomeButton, gestureTutorialMenuHomeButtonText,
                    gestureTutorialMenuOverviewButton, gestureTutorialMenuOverviewButtonText,
                    guideline);
        }
        // getResourceName turns the numeric ID into its resource name for the message. For
        // example, if both back-button views were found but the done button is absent, id holds
        // R.id.gesture_tutorial_menu_done_button here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
