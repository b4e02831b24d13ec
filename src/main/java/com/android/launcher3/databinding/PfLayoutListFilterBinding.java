/*
 * Holds typed references to the views of the pf_layout_list_filter layout, all final and set once.
 * The inflate overloads inflate that layout and pass the root to bind. bind looks up eleven
 * required children by id in a fixed order and builds the instance only if every lookup succeeds.
 * Otherwise it turns the first missing id into a resource name and throws a NullPointerException.
 * The root must be a RelativeLayout and is kept twice: as the value of getRoot and as the
 * layoutListFilter field.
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

public final class PfLayoutListFilterBinding implements ViewBinding {
    /**
     * The inflated root; the same object is also exposed as layoutListFilter.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgOriginFilter;

    @NonNull
    public final ImageView filterApply;

    @NonNull
    public final ImageView filterCancel;

    @NonNull
    public final RelativeLayout filterOriginal;

    /**
     * Not found by id: bind fills it by casting the root itself, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout layoutListFilter;

    @NonNull
    public final LinearLayout layoutSeekBar;

    @NonNull
    public final LinearLayout listFilter;

    @NonNull
    public final ProgressBar loadingListFilter;

    @NonNull
    public final SeekBar seekBarAlphaFilter;

    @NonNull
    public final TextView txtAlphaFilter;

    @NonNull
    public final TextView txtTitleAlphaFilter;

    @NonNull
    public final TextView txtfilter;

    /**
     * Only bind calls this private constructor, after all lookups have succeeded, so no field
     * holds null.
     */
    private PfLayoutListFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgOriginFilter,
            @NonNull ImageView filterApply, @NonNull ImageView filterCancel,
            @NonNull RelativeLayout filterOriginal, @NonNull RelativeLayout layoutListFilter,
            @NonNull LinearLayout layoutSeekBar, @NonNull LinearLayout listFilter,
            @NonNull ProgressBar loadingListFilter, @NonNull SeekBar seekBarAlphaFilter,
            @NonNull TextView txtAlphaFilter, @NonNull TextView txtTitleAlphaFilter,
            @NonNull TextView txtfilter) {
        this.rootView = rootView;
        this.bgOriginFilter = bgOriginFilter;
        this.filterApply = filterApply;
        this.filterCancel = filterCancel;
        this.filterOriginal = filterOriginal;
        this.layoutListFilter = layoutListFilter;
        this.layoutSeekBar = layoutSeekBar;
        this.listFilter = listFilter;
        this.loadingListFilter = loadingListFilter;
        this.seekBarAlphaFilter = seekBarAlphaFilter;
        this.txtAlphaFilter = txtAlphaFilter;
        this.txtTitleAlphaFilter = txtTitleAlphaFilter;
        this.txtfilter = txtfilter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
     * LayoutParams from the root's layout_ attributes, so the root starts with none.
     */
    @NonNull
    public static PfLayoutListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root's layout_ attributes be resolved against it, while attaching is
     * done here by addView rather than by the inflater. When attachToParent is true, parent must
     * be non-null because addView is called on it directly.
     */
    @NonNull
    public static PfLayoutListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_layout_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. A null lookup leaves the labeled block early, so the
     * error names the first missing view in this order.
     */
    @NonNull
    public static PfLayoutListFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. For example, if bgOriginFilter is found but
        // filterApply is not, the break leaves id equal to R.id.filterApply, and only that name
        // reaches the message.
        missingId: {
            id = R.id.bgOriginFilter;
            ImageView bgOriginFilter = ViewBindings.findChildViewById(rootView, id);
            if (bgOriginFilter == null) {
                break missingId;
            }

            id = R.id.filterApply;
            ImageView filterApply = ViewBindings.findChildViewById(rootView, id);
            if (filterApply == null) {
                break missingId;
            }

            id = R.id.filterCancel;
            ImageView filterCancel = ViewBindings.findChildViewById(rootView, id);
            if (filterCancel == null) {
                break missingId;
            }

            id = R.id.filterOriginal;
            RelativeLayout filterOriginal = ViewBindings.findChildViewById(rootView, id);
            if (filterOriginal == null) {
                break missingId;
            }

            // The cast comes after four lookups. A wrong root type raises ClassCastException only
            // when those four children exist; a missing one among them yields the
            // NullPointerException first.
            RelativeLayout layoutListFilter = (RelativeLayout) rootView;

            id = R.id.layoutSeekBar;
            LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeekBar == null) {
                break missingId;
            }

            id = R.id.listFilter;
            LinearLayout listFilter = ViewBindings.findChildViewById(rootView, id);
            if (listFilter == null) {
                break missingId;
            }

            id = R.id.loadingListFilter;
            ProgressBar loadingListFilter = ViewBindings.findChildViewById(rootView, id);
            if (loadingListFilter == null) {
                break missingId;
            }

            id = R.id.seekBarAlphaFilter;
            SeekBar seekBarAlphaFilter = ViewBindings.findChildViewById(rootView, id);
            if (seekBarAlphaFilter == null) {
                break missingId;
            }

            id = R.id.txtAlphaFilter;
            TextView txtAlphaFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtAlphaFilter == null) {
                break missingId;
            }

            id = R.id.txtTitleAlphaFilter;
            TextView txtTitleAlphaFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAlphaFilter == null) {
                break missingId;
            }

            id = R.id.txtfilter;
            TextView txtfilter = ViewBindings.findChildViewById(rootView, id);
            if (txtfilter == null) {
                break missingId;
            }

            return new PfLayoutListFilterBinding((RelativeLayout) rootView, bgOriginFilter,
                    filterApply, filterCancel, filterOriginal, layoutListFilter, layoutSeekBar,
                    listFilter, loadingListFilter, seekBarAlphaFilter, txtAlphaFilter,
                    txtTitleAlphaFilter, txtfilter);
        }
        // Reached only through a break; getResourceName turns the integer id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
