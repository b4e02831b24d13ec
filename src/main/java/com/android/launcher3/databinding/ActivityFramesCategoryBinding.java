/*
 * Gives typed access to the views of the activity_frames_category layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an existing root. bind takes the root itself as drawerLayout, then looks up the back
 * image, the recycler view, the title bar and the title text in that order. It throws a
 * NullPointerException naming the first of these it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityFramesCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the one getRoot returns; bind takes it from the root rather than by ID, so it
     * is never reported as missing.
     */
    @NonNull
    public final RelativeLayout drawerLayout;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootTitleBar;

    @NonNull
    public final TextView textActionBarTitle;

    private ActivityFramesCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout drawerLayout, @NonNull AppCompatImageView imageBack,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootTitleBar,
            @NonNull TextView textActionBarTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.imageBack = imageBack;
        this.recyclerView = recyclerView;
        this.rootTitleBar = rootTitleBar;
        this.textActionBarTitle = textActionBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFramesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFramesCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, if asked for, happens by hand on
        // the next step.
        View root = inflater.inflate(R.layout.activity_frames_category, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFramesCategoryBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        missingId: {
            // No ID is set before this step and there is no failure branch; a root that is not a
            // RelativeLayout fails this cast before any lookup runs.
            RelativeLayout drawerLayout = (RelativeLayout) rootView;

            id = R.id.image_back;
            // A view with this ID that is not an AppCompatImageView fails the cast with
            // ClassCastException instead of reaching the message below.
            AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_title_bar;
            RelativeLayout rootTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootTitleBar == null) {
                break missingId;
            }

            id = R.id.text_action_bar_title;
            TextView textActionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textActionBarTitle == null) {
                break missingId;
            }

            return new ActivityFramesCategoryBinding((RelativeLayout) rootView, drawerLayout,
                    imageBack, recyclerView, rootTitleBar, textActionBarTitle);
        }
        // For example, if root_title_bar is missing, the image and list lookups succeed, id holds
        // R.id.root_title_bar, and the message ends in id/root_title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
