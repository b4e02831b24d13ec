/*
 * Wraps the empty_view layout as a plain View with no child fields. The inflate overloads create
 * the view and pass it to bind, which only checks it for null.
 */
package com.android.launcher3.databinding;

public final class EmptyViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.view.View rootView;

    private EmptyViewBinding(@androidx.annotation.NonNull android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the layout root, not the parent, is returned; attaching by
        // hand below needs a non-null parent.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is kept as a plain View, so bind accepts a view of any type without a cast.
        return new EmptyViewBinding(rootView);
    }
}
