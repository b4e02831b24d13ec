/*
 * Binds the smartspace_title_subtile_pane layout, a ConstraintLayout holding the title text, a top
 * padding Space and the extras and subtitle groups. It looks up the same two group IDs as
 * SmartspaceCardDateBinding. Either inflate overload passes the layout root to bind, which finds
 * the four children in a fixed order and casts the root last. Any missing ID ends in a
 * NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.DoubleShadowTextView;

public final class SmartspaceTitleSubtilePaneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout smartspaceExtrasGroup;

    @NonNull
    public final ConstraintLayout smartspaceSubtitleGroup;

    @NonNull
    public final DoubleShadowTextView titleText;

    @NonNull
    public final Space topPadding;

    private SmartspaceTitleSubtilePaneBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout smartspaceExtrasGroup,
            @NonNull ConstraintLayout smartspaceSubtitleGroup,
            @NonNull DoubleShadowTextView titleText, @NonNull Space topPadding) {
        this.rootView = rootView;
        this.smartspaceExtrasGroup = smartspaceExtrasGroup;
        this.smartspaceSubtitleGroup = smartspaceSubtitleGroup;
        this.titleText = titleText;
        this.topPadding = topPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceTitleSubtilePaneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceTitleSubtilePaneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the root is added to parent only when attachToParent
        // is true; true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_title_subtile_pane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceTitleSubtilePaneBinding bind(@NonNull View rootView) {
        int id;
        // The searches run in the order extras group, subtitle group, title_text, top_padding, and
        // id is set before each one; for example, if title_text is missing, the first two are
        // found, id is left at title_text for the message, and top_padding is never searched.
        missingId: {
            id = R.id.smartspace_extras_group;
            LinearLayout smartspaceExtrasGroup = ViewBindings.findChildViewById(rootView, id);
            if (smartspaceExtrasGroup == null) {
                break missingId;
            }

            id = R.id.smartspace_subtitle_group;
            ConstraintLayout smartspaceSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (smartspaceSubtitleGroup == null) {
                break missingId;
            }

            id = R.id.title_text;
            DoubleShadowTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_padding;
            Space topPadding = ViewBindings.findChildViewById(rootView, id);
            if (topPadding == null) {
                break missingId;
            }

            // The cast comes after all lookups succeed, so a root of the wrong type shows up as a
            // ClassCastException only when all four children are present.
            return new SmartspaceTitleSubtilePaneBinding((ConstraintLayout) rootView,
                    smartspaceExtrasGroup, smartspaceSubtitleGroup, titleText, topPadding);
        }
        // Reached only through a break; the resource name of the failed ID becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
