/*
 * Wraps the drop_target_tool_tip layout, whose root TextView is also exposed as the message field,
 * so getRoot() and message return the same object. The inflate overloads create the view and pass
 * it to bind, which checks it for null and casts it without looking up any child.
 */
package com.android.launcher3.databinding;

public final class DropTargetToolTipBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView message;

    private DropTargetToolTipBinding(@androidx.annotation.NonNull android.widget.TextView rootView, @androidx.annotation.NonNull android.widget.TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DropTargetToolTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DropTargetToolTipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so the returned view is the TextView itself; when
        // attachToParent is true it is added by hand, which needs a non-null parent.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.drop_target_tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DropTargetToolTipBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Fails fast with the parameter name as the message, before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup takes place: the root is itself the message view, and a non-TextView
        // root throws ClassCastException here.
        android.widget.TextView message = (android.widget.TextView) rootView;
        return new DropTargetToolTipBinding((android.widget.TextView) rootView, message);
    }
}
