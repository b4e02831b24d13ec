/*
 * Wraps the smartspace_text_template layout, a single DoubleShadowBubbleTextView with no children
 * to look up. bind null-checks and casts the root. The inflate overloads create it detached and
 * add it to a parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class SmartspaceTextTemplateBinding implements ViewBinding {
    @NonNull
    private final DoubleShadowBubbleTextView rootView;

    private SmartspaceTextTemplateBinding(@NonNull DoubleShadowBubbleTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DoubleShadowBubbleTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_text_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceTextTemplateBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check the binding could hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is any other view type.
        return new SmartspaceTextTemplateBinding((DoubleShadowBubbleTextView) rootView);
    }
}
