/*
 * Wraps the dialog_video_not_available layout, whose root is a LinearLayout, and exposes its OK
 * button, description text and title text as typed fields. Callers either inflate a new tree
 * through one of the inflate overloads or pass an existing tree to bind. Both paths end in bind,
 * which finds each child by id and builds the holder. The fields are set once in the constructor
 * and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.android.launcher3.databinding;

public final class DialogVideoNotAvailableBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnOk;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtTitle;

    private DialogVideoNotAvailableBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnOk, @androidx.annotation.NonNull android.widget.TextView txtDescription, @androidx.annotation.NonNull android.widget.TextView txtTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogVideoNotAvailableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogVideoNotAvailableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false, so parent only supplies layout params and the call
        // returns the layout root rather than the parent. Attaching is done by hand below, so
        // passing attachToParent as true requires a non-null parent.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.dialog_video_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogVideoNotAvailableBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still holds the id being searched for. For example, if btn_ok is found but
        // txtDescription is not, id is R.id.txtDescription when control leaves the block.
        missingId: {
            id = com.android.launcher3.R.id.btn_ok;
            androidx.appcompat.widget.AppCompatTextView btnOk = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = com.android.launcher3.R.id.txtDescription;
            android.widget.TextView txtDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = com.android.launcher3.R.id.txtTitle;
            android.widget.TextView txtTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after all three children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new DialogVideoNotAvailableBinding((android.widget.LinearLayout) rootView,
                    btnOk, txtDescription, txtTitle);
        }
        // Turns the missing id into its full resource name, so the message names the view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
