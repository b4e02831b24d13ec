/*
 * Holds typed references to the views of the pf_layout_list_scratch layout, including a SeekBar,
 * its text views and a loading ProgressBar. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds eleven required children by id in a fixed order and returns a binding
 * only when all exist; the first missing id becomes a resource name in a NullPointerException. The
 * root must be a RelativeLayout and is exposed both by getRoot and as layoutListScratch.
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

public final class PfLayoutListScratchBinding implements ViewBinding {
    /**
     * The root passed to bind; layoutListScratch refers to this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ScratchApply;

    @NonNull
    public final ImageView ScratchCancel;

    @NonNull
    public final RelativeLayout ScratchOriginal;

    @NonNull
    public final ImageView bgOriginScratch;

    /**
     * bind fills this by casting the root, not by an id lookup, so it equals rootView.
     */
    @NonNull
    public final RelativeLayout layoutListScratch;

    @NonNull
    public final LinearLayout layoutSeekBar;

    @NonNull
    public final LinearLayout listScratch;

    @NonNull
    public final ProgressBar loadingListScratch;

    @NonNull
    public final SeekBar seekBarAlphaScratch;

    @NonNull
    public final TextView txtAlphaScratch;

    @NonNull
    public final TextView txtScratch;

    @NonNull
    public final TextView txtTitleAlphaScratch;

    /**
     * Only bind calls this, after all lookups succeed, so none of the arguments is null.
     */
    private PfLayoutListScratchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ScratchApply,
            @NonNull ImageView ScratchCancel, @NonNull RelativeLayout ScratchOriginal,
            @NonNull ImageView bgOriginScratch, @NonNull RelativeLayout layoutListScratch,
            @NonNull LinearLayout layoutSeekBar, @NonNull LinearLayout listScratch,
            @NonNull ProgressBar loadingListScratch, @NonNull SeekBar seekBarAlphaScratch,
            @NonNull TextView txtAlphaScratch, @NonNull TextView txtScratch,
            @NonNull TextView txtTitleAlphaScratch) {
        this.rootView = rootView;
        this.ScratchApply = ScratchApply;
        this.ScratchCancel = ScratchCancel;
        this.ScratchOriginal = ScratchOriginal;
        this.bgOriginScratch = bgOriginScratch;
        this.layoutListScratch = layoutListScratch;
        this.layoutSeekBar = layoutSeekBar;
        this.listScratch = listScratch;
        this.loadingListScratch = loadingListScratch;
        this.seekBarAlphaScratch = seekBarAlphaScratch;
        this.txtAlphaScratch = txtAlphaScratch;
        this.txtScratch = txtScratch;
        this.txtTitleAlphaScratch = txtTitleAlphaScratch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root has no LayoutParams until it is added to a
     * parent.
     */
    @NonNull
    public static PfLayoutListScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters only, then attaches with addView if asked. A
     * null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static PfLayoutListScratchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_layout_list_scratch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child listed is required. The labeled block exits on the first null lookup, so the
     * check order fixes which id appears in the error.
     */
    @NonNull
    public static PfLayoutListScratchBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. For example, if ScratchApply is missing, the block
        // exits at once with id equal to R.id.ScratchApply, and no later child is searched.
        missingId: {
            id = R.id.ScratchApply;
            ImageView ScratchApply = ViewBindings.findChildViewById(rootView, id);
            if (ScratchApply == null) {
                break missingId;
            }

            id = R.id.ScratchCancel;
            ImageView ScratchCancel = ViewBindings.findChildViewById(rootView, id);
            if (ScratchCancel == null) {
                break missingId;
            }

            id = R.id.ScratchOriginal;
            RelativeLayout ScratchOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ScratchOriginal == null) {
                break missingId;
            }

            id = R.id.bgOriginScratch;
            ImageView bgOriginScratch = ViewBindings.findChildViewById(rootView, id);
            if (bgOriginScratch == null) {
                break missingId;
            }

            // The root is cast after four lookups. A root of another type throws
            // ClassCastException here only if ScratchApply, ScratchCancel, ScratchOriginal and
            // bgOriginScratch were all found.
            RelativeLayout layoutListScratch = (RelativeLayout) rootView;

            id = R.id.layoutSeekBar;
            LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeekBar == null) {
                break missingId;
            }

            id = R.id.listScratch;
            LinearLayout listScratch = ViewBindings.findChildViewById(rootView, id);
            if (listScratch == null) {
                break missingId;
            }

            id = R.id.loadingListScratch;
            ProgressBar loadingListScratch = ViewBindings.findChildViewById(rootView, id);
            if (loadingListScratch == null) {
                break missingId;
            }

            id = R.id.seekBarAlphaScratch;
            SeekBar seekBarAlphaScratch = ViewBindings.findChildViewById(rootView, id);
            if (seekBarAlphaScratch == null) {
                break missingId;
            }

            id = R.id.txtAlphaScratch;
            TextView txtAlphaScratch = ViewBindings.findChildViewById(rootView, id);
            if (txtAlphaScratch == null) {
                break missingId;
            }

            id = R.id.txtScratch;
            TextView txtScratch = ViewBindings.findChildViewById(rootView, id);
            if (txtScratch == null) {
                break missingId;
            }

            id = R.id.txtTitleAlphaScratch;
            TextView txtTitleAlphaScratch = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAlphaScratch == null) {
                break missingId;
            }

            return new PfLayoutListScratchBinding((RelativeLayout) rootView, ScratchApply,
                    ScratchCancel, ScratchOriginal, bgOriginScratch, layoutListScratch,
                    layoutSeekBar, listScratch, loadingListScratch, seekBarAlphaScratch,
                    txtAlphaScratch, txtScratch, txtTitleAlphaScratch);
        }
        // Only reached via a break; getResourceName gives the readable name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
