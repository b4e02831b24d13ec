/*
 * Holds typed references to the views of the activity_fragment_template layout, so callers can
 * reach them without repeated lookups. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a root they already have. Both paths end in bind, which
 * finds each required child by ID and throws a NullPointerException naming the first one it cannot
 * find. The two included sub-layouts are wrapped in their own binding objects, and every field is
 * final and set once in the private constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityFragmentTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearAd;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rcTemplates;

    /**
     * Wrapper built from the included view with ID shimmerNative; reach that sub-layout's children
     * through this object.
     */
    @NonNull
    public final ShimmerMediaBinding shimmerNative;

    /**
     * Wrapper built from the included view with ID tool, in the same way as shimmerNative.
     */
    @NonNull
    public final CommonToolBarBinding tool;

    @NonNull
    public final TextView txtEmptyTemplateMsg;

    private ActivityFragmentTemplateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAd,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcTemplates,
            @NonNull ShimmerMediaBinding shimmerNative, @NonNull CommonToolBarBinding tool,
            @NonNull TextView txtEmptyTemplateMsg) {
        this.rootView = rootView;
        this.linearAd = linearAd;
        this.pbLoading = pbLoading;
        this.rcTemplates = rcTemplates;
        this.shimmerNative = shimmerNative;
        this.tool = tool;
        this.txtEmptyTemplateMsg = txtEmptyTemplateMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from
        // until the root is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, so the view bound is the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_fragment_template, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentTemplateBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if pbLoading is
        // absent, linear_ad is found, the next step sets id to R.id.pbLoading and breaks, and
        // rcTemplates and the rest are never searched.
        missingId: {
            id = R.id.linear_ad;
            // A view with this ID that is not a LinearLayout fails the cast with
            // ClassCastException, not with the missing-view exception below.
            LinearLayout linearAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearAd == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rcTemplates;
            RecyclerView rcTemplates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcTemplates == null) {
                break missingId;
            }

            id = R.id.shimmerNative;
            View shimmerNative = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNative == null) {
                break missingId;
            }
            // The included view is turned into its wrapper as soon as it is found, before the
            // remaining lookups run.
            ShimmerMediaBinding bindingShimmerNative = ShimmerMediaBinding.bind(shimmerNative);

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            CommonToolBarBinding bindingTool = CommonToolBarBinding.bind(tool);

            id = R.id.txtEmptyTemplateMsg;
            TextView txtEmptyTemplateMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyTemplateMsg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException even when all children are present.
            return new ActivityFragmentTemplateBinding((LinearLayout) rootView, linearAd, pbLoading,
                    rcTemplates, bindingShimmerNative, bindingTool, txtEmptyTemplateMsg);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name, so the
        // pbLoading example ends in id/pbLoading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
