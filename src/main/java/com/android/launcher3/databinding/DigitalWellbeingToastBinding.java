/*
 * Wraps the digital_wellbeing_toast layout, whose whole tree is one TextView with no child views
 * to look up. The inflate overloads create that view and hand it to bind, which only checks it for
 * null and casts it.
 */
package com.android.launcher3.databinding;

public final class DigitalWellbeingToastBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;

    private DigitalWellbeingToastBinding(@androidx.annotation.NonNull android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DigitalWellbeingToastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DigitalWellbeingToastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false, so the result is the TextView itself; attaching by
        // hand below needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.digital_wellbeing_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DigitalWellbeingToastBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Fails fast with the parameter name as the message instead of failing later inside the
        // cast or at a caller.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view passed in is not a TextView.
        return new DigitalWellbeingToastBinding((android.widget.TextView) rootView);
    }
}
