/*
 * Holds the two views of the pm_main_fragment layout, a TextView and a RecyclerView, under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks each view up by id under
 * the root and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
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

public final class PmMainFragmentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView noInternetConnected;
    public final RecyclerView overlayArtwork;

    private PmMainFragmentBinding(RelativeLayout rootView, TextView noInternetConnected, RecyclerView overlayArtwork) {
        this.rootView = rootView;
        this.noInternetConnected = noInternetConnected;
        this.overlayArtwork = overlayArtwork;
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
    public static PmMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so inflate returns the
        // layout's own root rather than parent and bind searches the right tree; a non-null parent
        // still supplies the layout params.
        View root = layoutInflater.inflate(R.layout.pm_main_fragment, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PmMainFragmentBinding bind(@NonNull View view) {
        // id tracks the latest lookup, so the message names the first missing id.
        int id = R.id.noInternetConnected;
        TextView noInternetConnected = ViewBindings.findChildViewById(view, id);
        if (noInternetConnected != null) {
            id = R.id.overlay_artwork;
            RecyclerView overlayArtwork = ViewBindings.findChildViewById(view, id);
            if (overlayArtwork != null) {
                // The cast assumes the view given to bind is the layout's RelativeLayout root; any
                // other type throws ClassCastException.
                return new PmMainFragmentBinding((RelativeLayout) view, noInternetConnected, overlayArtwork);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
