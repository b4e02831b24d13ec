/*
 * Binds the activity_canvas layout, a RelativeLayout root holding two text views and a
 * LinearLayout footer. The root itself serves as the public canvasRelativeLayout field, so bind
 * performs only three ID lookups. It throws, naming the first lookup that fails, and otherwise
 * returns a complete binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityCanvasBinding implements ViewBinding {
    /**
     * Same RelativeLayout instance as canvasRelativeLayout; getRoot returns it to fulfil the
     * ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonApplyAction;

    @NonNull
    public final TextView buttonCancelAction;

    @NonNull
    public final RelativeLayout canvasRelativeLayout;

    @NonNull
    public final LinearLayout textFooter;

    private ActivityCanvasBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonApplyAction, @NonNull TextView buttonCancelAction,
            @NonNull RelativeLayout canvasRelativeLayout, @NonNull LinearLayout textFooter) {
        this.rootView = rootView;
        this.buttonApplyAction = buttonApplyAction;
        this.buttonCancelAction = buttonCancelAction;
        this.canvasRelativeLayout = canvasRelativeLayout;
        this.textFooter = textFooter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards, so bind always gets the layout
        // root and not the parent. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanvasBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_apply_action;
            TextView buttonApplyAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonApplyAction == null) {
                break missingId;
            }

            id = R.id.button_cancel_action;
            TextView buttonCancelAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelAction == null) {
                break missingId;
            }

            // No lookup happens here: the root view is cast and used directly. If the root is not
            // a RelativeLayout, this cast throws ClassCastException rather than the missing-ID
            // exception.
            RelativeLayout canvasRelativeLayout = (RelativeLayout) rootView;

            id = R.id.text_footer;
            LinearLayout textFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }

            // canvasRelativeLayout fills both the private root and the public field, so they are
            // the same object.
            return new ActivityCanvasBinding(canvasRelativeLayout, buttonApplyAction,
                    buttonCancelAction, canvasRelativeLayout, textFooter);
        }
        // id holds whichever of the three looked-up IDs returned null, since the root cast above
        // never assigns id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
