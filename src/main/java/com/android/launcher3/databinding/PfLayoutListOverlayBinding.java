/*
 * Holds typed references to the views of the pf_layout_list_overlay layout, including a SeekBar
 * and its text views. The inflate overloads inflate that layout and delegate to bind. bind
 * searches eleven required children by id in fixed order and constructs the binding only if all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a RelativeLayout and appears both as getRoot's result and as layoutListOverlay.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutListOverlayBinding implements ViewBinding {
    /**
     * The inflated root, also stored as layoutListOverlay.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView OverlayApply;

    @NonNull
    public final ImageView OverlayCancel;

    @NonNull
    public final RelativeLayout OverlayOriginal;

    @NonNull
    public final ImageView bgOriginOverlay;

    /**
     * Not looked up by id: bind casts the root itself into this field.
     */
    @NonNull
    public final RelativeLayout layoutListOverlay;

    @NonNull
    public final LinearLayout layoutSeekBar;

    @NonNull
    public final LinearLayout listOverlay;

    @NonNull
    public final ProgressBar loadingListOverlay;

    @NonNull
    public final SeekBar seekBarAlphaOverlay;

    @NonNull
    public final TextView txtAlphaOverlay;

    @NonNull
    public final TextView txtTitleAlphaOverlay;

    /**
     * Bound through R.id.txtfilter. Lookups are limited to this root, so the same id name in other
     * layouts does not affect this binding.
     */
    @NonNull
    public final TextView txtfilter;

    /**
     * Private and called only from bind once all eleven children are found, so every field is
     * non-null.
     */
    private PfLayoutListOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView OverlayApply,
            @NonNull ImageView OverlayCancel, @NonNull RelativeLayout OverlayOriginal,
            @NonNull ImageView bgOriginOverlay, @NonNull RelativeLayout layoutListOverlay,
            @NonNull LinearLayout layoutSeekBar, @NonNull LinearLayout listOverlay,
            @NonNull ProgressBar loadingListOverlay, @NonNull SeekBar seekBarAlphaOverlay,
            @NonNull TextView txtAlphaOverlay, @NonNull TextView txtTitleAlphaOverlay,
            @NonNull TextView txtfilter) {
        this.rootView = rootView;
        this.OverlayApply = OverlayApply;
        this.OverlayCancel = OverlayCancel;
        this.OverlayOriginal = OverlayOriginal;
        this.bgOriginOverlay = bgOriginOverlay;
        this.layoutListOverlay = layoutListOverlay;
        this.layoutSeekBar = layoutSeekBar;
        this.listOverlay = listOverlay;
        this.loadingListOverlay = loadingListOverlay;
        this.seekBarAlphaOverlay = seekBarAlphaOverlay;
        this.txtAlphaOverlay = txtAlphaOverlay;
        this.txtTitleAlphaOverlay = txtTitleAlphaOverlay;
        this.txtfilter = txtfilter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from its layout_
     * attributes.
     */
    @NonNull
    public static PfLayoutListOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater. parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static PfLayoutListOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_layout_list_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. The order of lookups decides which id is reported when
     * several children are missing.
     */
    @NonNull
    public static PfLayoutListOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. For example, if OverlayApply and OverlayCancel are found but
        // OverlayOriginal is not, id equals R.id.OverlayOriginal when the block is left.
        missingId: {
            id = R.id.OverlayApply;
            ImageView OverlayApply = ViewBindings.findChildViewById(rootView, id);
            if (OverlayApply == null) {
                break missingId;
            }

            id = R.id.OverlayCancel;
            ImageView OverlayCancel = ViewBindings.findChildViewById(rootView, id);
            if (OverlayCancel == null) {
                break missingId;
            }

            id = R.id.OverlayOriginal;
            RelativeLayout OverlayOriginal = ViewBindings.findChildViewById(rootView, id);
            if (OverlayOriginal == null) {
                break missingId;
            }

            id = R.id.bgOriginOverlay;
            ImageView bgOriginOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bgOriginOverlay == null) {
                break missingId;
            }

            // The cast follows four successful lookups, so a non-RelativeLayout root causes
            // ClassCastException only when bgOriginOverlay and the three before it exist.
            RelativeLayout layoutListOverlay = (RelativeLayout) rootView;

            id = R.id.layoutSeekBar;
            LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeekBar == null) {
                break missingId;
            }

            id = R.id.listOverlay;
            LinearLayout listOverlay = ViewBindings.findChildViewById(rootView, id);
            if (listOverlay == null) {
                break missingId;
            }

            id = R.id.loadingListOverlay;
            ProgressBar loadingListOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingListOverlay == null) {
                break missingId;
            }

            id = R.id.seekBarAlphaOverlay;
            SeekBar seekBarAlphaOverlay = ViewBindings.findChildViewById(rootView, id);
            if (seekBarAlphaOverlay == null) {
                break missingId;
            }

            id = R.id.txtAlphaOverlay;
            TextView txtAlphaOverlay = ViewBindings.findChildViewById(rootView, id);
            if (txtAlphaOverlay == null) {
                break missingId;
            }

            id = R.id.txtTitleAlphaOverlay;
            TextView txtTitleAlphaOverlay = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAlphaOverlay == null) {
                break missingId;
            }

            id = R.id.txtfilter;
            TextView txtfilter = ViewBindings.findChildViewById(rootView, id);
            if (txtfilter == null) {
                break missingId;
            }

            return new PfLayoutListOverlayBinding((RelativeLayout) rootView, OverlayApply,
                    OverlayCancel, OverlayOriginal, bgOriginOverlay, layoutListOverlay,
                    layoutSeekBar, listOverlay, loadingListOverlay, seekBarAlphaOverlay,
                    txtAlphaOverlay, txtTitleAlphaOverlay, txtfilter);
        }
        // Reached only by a break; the numeric id is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
