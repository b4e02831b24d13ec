/*
 * Wraps the smartspace_legacy layout, whose root is a SmartspaceQsb, and performs no child
 * lookups. bind null-checks and casts the root, and searchContainerWorkspace refers to that same
 * view. Both inflate overloads create the root detached and attach it only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.nexuslauncher.SmartspaceQsb;

public final class SmartspaceLegacyBinding implements ViewBinding {
    @NonNull
    private final SmartspaceQsb rootView;

    @NonNull
    public final SmartspaceQsb searchContainerWorkspace;

    private SmartspaceLegacyBinding(@NonNull SmartspaceQsb rootView,
            @NonNull SmartspaceQsb searchContainerWorkspace) {
        this.rootView = rootView;
        this.searchContainerWorkspace = searchContainerWorkspace;
    }

    @Override
    @NonNull
    public SmartspaceQsb getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_legacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceLegacyBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check is what stops a binding from being built
        // around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a SmartspaceQsb.
        SmartspaceQsb searchContainerWorkspace = (SmartspaceQsb) rootView;

        return new SmartspaceLegacyBinding((SmartspaceQsb) rootView, searchContainerWorkspace);
    }
}
