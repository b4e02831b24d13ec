/*
 * Binds the R.layout.gesture_tutorial_tablet_mock_hotseat tree, exposing six of its descendants as
 * plain View fields alongside the ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind checks the five icon IDs in order, then the search bar, and builds the
 * binding only when all six are present. On the first absent ID it throws a NullPointerException
 * naming it, so no instance ever holds a null field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialTabletMockHotseatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts a view of any class under these IDs, and none of these
     * child lookups can fail a cast.
     */
    @NonNull
    public final View hotseatIcon1;

    @NonNull
    public final View hotseatIcon2;

    @NonNull
    public final View hotseatIcon3;

    @NonNull
    public final View hotseatIcon4;

    @NonNull
    public final View hotseatIcon5;

    @NonNull
    public final View hotseatSearchBar;

    private GestureTutorialTabletMockHotseatBinding(@NonNull ConstraintLayout rootView,
            @NonNull View hotseatIcon1, @NonNull View hotseatIcon2, @NonNull View hotseatIcon3,
            @NonNull View hotseatIcon4, @NonNull View hotseatIcon5, @NonNull View hotseatSearchBar) {
        this.rootView = rootView;
        this.hotseatIcon1 = hotseatIcon1;
        this.hotseatIcon2 = hotseatIcon2;
        this.hotseatIcon3 = hotseatIcon3;
        this.hotseatIcon4 = hotseatIcon4;
        this.hotseatIcon5 = hotseatIcon5;
        this.hotseatSearchBar = hotseatSearchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached and its
     * XML layout params are not resolved against a parent.
     */
    @NonNull
    public static GestureTutorialTabletMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureTutorialTabletMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the inflated root for bind. A true attachToParent
        // then needs a non-null parent for the addView below, or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.gesture_tutorial_tablet_mock_hotseat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GestureTutorialTabletMockHotseatBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The search bar is checked last. If hotseat_icon_4 and hotseat_search_bar are both
        // absent, the lookup stops at hotseat_icon_4 and that ID is reported.
        missingId: {
            id = R.id.hotseat_icon_1;
            View hotseatIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (hotseatIcon1 == null) {
                break missingId;
            }

            id = R.id.hotseat_icon_2;
            View hotseatIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (hotseatIcon2 == null) {
                break missingId;
            }

            id = R.id.hotseat_icon_3;
            View hotseatIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (hotseatIcon3 == null) {
                break missingId;
            }

            id = R.id.hotseat_icon_4;
            View hotseatIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (hotseatIcon4 == null) {
                break missingId;
            }

            id = R.id.hotseat_icon_5;
            View hotseatIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (hotseatIcon5 == null) {
                break missingId;
            }

            id = R.id.hotseat_search_bar;
            View hotseatSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (hotseatSearchBar == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root of another class
            // fails with ClassCastException only when the children are complete.
            return new GestureTutorialTabletMockHotseatBinding((ConstraintLayout) rootView,
                    hotseatIcon1, hotseatIcon2, hotseatIcon3, hotseatIcon4, hotseatIcon5,
                    hotseatSearchBar);
        }
        // id holds the ID whose lookup broke out of the block, and getResourceName turns it into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
