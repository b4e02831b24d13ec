/*
 * Holds typed references to the views of the pf_layout_list_frame layout, one of them a
 * RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind finds six
 * children by id in order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout and
 * is exposed both by getRoot and as layoutListFrame.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutListFrameBinding implements ViewBinding {
    /**
     * The root that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView frameApply;

    @NonNull
    public final ImageView frameCancel;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final LinearLayout layoutBottomListFrame;

    /**
     * Same object as rootView: bind casts the root rather than looking up a child.
     */
    @NonNull
    public final RelativeLayout layoutListFrame;

    @NonNull
    public final ProgressBar loadingListFrame;

    @NonNull
    public final TextView txtframe;

    private PfLayoutListFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView frameApply,
            @NonNull ImageView frameCancel, @NonNull RecyclerView horizontalRecyclerView,
            @NonNull LinearLayout layoutBottomListFrame, @NonNull RelativeLayout layoutListFrame,
            @NonNull ProgressBar loadingListFrame, @NonNull TextView txtframe) {
        this.rootView = rootView;
        this.frameApply = frameApply;
        this.frameCancel = frameCancel;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.layoutBottomListFrame = layoutBottomListFrame;
        this.layoutListFrame = layoutListFrame;
        this.loadingListFrame = loadingListFrame;
        this.txtframe = txtframe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfLayoutListFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; attaching happens through
     * addView, so attachToParent true with a null parent fails at that call.
     */
    @NonNull
    public static PfLayoutListFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_layout_list_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first child whose lookup returns null, in the order written here, so reordering
     * the steps changes which id an error reports.
     */
    @NonNull
    public static PfLayoutListFrameBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup just tried. For example, if
        // horizontal_recycler_view is absent, the break leaves id equal to
        // R.id.horizontal_recycler_view.
        missingId: {
            id = R.id.frameApply;
            ImageView frameApply = ViewBindings.findChildViewById(rootView, id);
            if (frameApply == null) {
                break missingId;
            }

            id = R.id.frameCancel;
            ImageView frameCancel = ViewBindings.findChildViewById(rootView, id);
            if (frameCancel == null) {
                break missingId;
            }

            id = R.id.horizontal_recycler_view;
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.layoutBottomListFrame;
            LinearLayout layoutBottomListFrame = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomListFrame == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, but only after
            // the first four children have been found.
            RelativeLayout layoutListFrame = (RelativeLayout) rootView;

            id = R.id.loadingListFrame;
            ProgressBar loadingListFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingListFrame == null) {
                break missingId;
            }

            id = R.id.txtframe;
            TextView txtframe = ViewBindings.findChildViewById(rootView, id);
            if (txtframe == null) {
                break missingId;
            }

            return new PfLayoutListFrameBinding((RelativeLayout) rootView, frameApply, frameCancel,
                    horizontalRecyclerView, layoutBottomListFrame, layoutListFrame, loadingListFrame,
                    txtframe);
        }
        // Only a break reaches this point; the resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
