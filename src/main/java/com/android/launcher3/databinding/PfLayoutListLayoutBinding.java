/*
 * Holds typed references to the views of the pf_layout_list_layout layout. inflate builds the view
 * tree and passes it to bind. bind checks five children by id, in order, and throws a
 * NullPointerException naming the first absent one; otherwise it wraps them. The root must be a
 * RelativeLayout and is reachable both from getRoot and from layoutListLayout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView layoutApply;

    @NonNull
    public final LinearLayout layoutBottomLayout;

    @NonNull
    public final ImageView layoutCancel;

    /**
     * Filled by casting the root in bind, so it is the same view as rootView.
     */
    @NonNull
    public final RelativeLayout layoutListLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ProgressBar loadingListLayout;

    private PfLayoutListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView layoutApply,
            @NonNull LinearLayout layoutBottomLayout, @NonNull ImageView layoutCancel,
            @NonNull RelativeLayout layoutListLayout, @NonNull LinearLayout listLayout,
            @NonNull ProgressBar loadingListLayout) {
        this.rootView = rootView;
        this.layoutApply = layoutApply;
        this.layoutBottomLayout = layoutBottomLayout;
        this.layoutCancel = layoutCancel;
        this.layoutListLayout = layoutListLayout;
        this.listLayout = listLayout;
        this.loadingListLayout = loadingListLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfLayoutListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. addView attaches the root
     * afterwards, and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static PfLayoutListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_layout_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required. The first null lookup, in the order written, leaves the labeled
     * block with id still set to that child's id.
     */
    @NonNull
    public static PfLayoutListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutApply;
            ImageView layoutApply = ViewBindings.findChildViewById(rootView, id);
            if (layoutApply == null) {
                break missingId;
            }

            id = R.id.layoutBottomLayout;
            LinearLayout layoutBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomLayout == null) {
                break missingId;
            }

            id = R.id.layoutCancel;
            ImageView layoutCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancel == null) {
                break missingId;
            }

            // The cast runs after three lookups. If the root is not a RelativeLayout,
            // ClassCastException is thrown here, unless one of those three children was already
            // missing.
            RelativeLayout layoutListLayout = (RelativeLayout) rootView;

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.loadingListLayout;
            ProgressBar loadingListLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingListLayout == null) {
                break missingId;
            }

            return new PfLayoutListLayoutBinding((RelativeLayout) rootView, layoutApply,
                    layoutBottomLayout, layoutCancel, layoutListLayout, listLayout,
                    loadingListLayout);
        }
        // Only a failed lookup reaches here; the id is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
