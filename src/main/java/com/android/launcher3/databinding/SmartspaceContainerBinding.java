/*
 * Wraps the inflated smartspace_container layout, whose root is itself the
 * SmartspaceViewContainer. There are no child lookups: bind only null-checks and casts the root,
 * so searchContainerWorkspace and getRoot return the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.SmartspaceViewContainer;

public final class SmartspaceContainerBinding implements ViewBinding {
    @NonNull
    private final SmartspaceViewContainer rootView;

    @NonNull
    public final SmartspaceViewContainer searchContainerWorkspace;

    private SmartspaceContainerBinding(@NonNull SmartspaceViewContainer rootView,
            @NonNull SmartspaceViewContainer searchContainerWorkspace) {
        this.rootView = rootView;
        this.searchContainerWorkspace = searchContainerWorkspace;
    }

    @Override
    @NonNull
    public SmartspaceViewContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attachToParent is honoured by addView below, which throws
        // a NullPointerException if it is true and parent is null.
        View root = inflater.inflate(R.layout.smartspace_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceContainerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check the binding would silently hold
        // null references in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is any other view type; both fields receive this
        // one reference.
        SmartspaceViewContainer searchContainerWorkspace = (SmartspaceViewContainer) rootView;

        return new SmartspaceContainerBinding((SmartspaceViewContainer) rootView,
                searchContainerWorkspace);
    }
}
