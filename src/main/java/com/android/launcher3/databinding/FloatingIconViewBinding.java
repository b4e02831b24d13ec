/*
 * Wraps the floating_icon_view layout, whose root is a FloatingIconView and which exposes no child
 * views. The inflate overloads create that view and pass it to bind, which checks it for null and
 * casts it to the type returned by getRoot().
 */
package com.android.launcher3.databinding;

public final class FloatingIconViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final com.android.launcher3.views.FloatingIconView rootView;

    private FloatingIconViewBinding(@androidx.annotation.NonNull com.android.launcher3.views.FloatingIconView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.android.launcher3.views.FloatingIconView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FloatingIconViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FloatingIconViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the FloatingIconView itself; when
        // attachToParent is true it is added by hand, which needs a non-null parent.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.floating_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FloatingIconViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Fails fast with the parameter name as the message, before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        return new FloatingIconViewBinding((com.android.launcher3.views.FloatingIconView) rootView);
    }
}
