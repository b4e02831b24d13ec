package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * Holds the two required children of pm_main_fragment; bind() throws instead of leaving either
 * null.
 */
public final class PmMainFragmentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView noInternetConnected;
    public final RecyclerView overlayArtwork;

    private PmMainFragmentBinding(RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.noInternetConnected = textView;
        this.overlayArtwork = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PmMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PmMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is false here so the returned view is the layout root, not the parent; attaching
        // happens below.
        View inflate = layoutInflater.inflate(R.layout.pm_main_fragment, viewGroup, false);
        // z true needs a non-null viewGroup, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PmMainFragmentBinding bind(@NonNull View view) {
        // i tracks the latest lookup, so the message names the first missing id.
        int i = R.id.noInternetConnected;
        TextView findViewById = ViewBindings.findChildViewById(view, i);
        if (findViewById != null) {
            i = R.id.overlay_artwork;
            RecyclerView findViewById2 = ViewBindings.findChildViewById(view, i);
            if (findViewById2 != null) {
                return new PmMainFragmentBinding((RelativeLayout) view, findViewById, findViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
