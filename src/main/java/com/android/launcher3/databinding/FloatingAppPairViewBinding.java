/*
 * Wraps the floating_app_pair_view layout, whose root is a FloatingAppPairView with no child views
 * exposed. The inflate overloads create that view and pass it to bind, which checks it for null
 * and casts it to the custom type returned by getRoot().
 */
package com.android.launcher3.databinding;

public final class FloatingAppPairViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final com.android.quickstep.views.FloatingAppPairView rootView;

    private FloatingAppPairViewBinding(@androidx.annotation.NonNull com.android.quickstep.views.FloatingAppPairView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.android.quickstep.views.FloatingAppPairView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FloatingAppPairViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FloatingAppPairViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the custom root itself. When attachToParent
        // is true, the root is added by hand and parent must then be non-null.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.floating_app_pair_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FloatingAppPairViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Fails fast with the parameter name as the message instead of inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a FloatingAppPairView throws ClassCastException here.
        return new FloatingAppPairViewBinding((com.android.quickstep.views.FloatingAppPairView) rootView);
    }
}
