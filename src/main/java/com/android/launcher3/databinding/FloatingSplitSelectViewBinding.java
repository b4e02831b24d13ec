/*
 * Wraps the floating_split_select_view layout: a FloatingTaskView root holding a split placeholder
 * view and a thumbnail view, each exposed as a typed field. The inflate overloads create the tree
 * and pass it to bind. bind finds the two children by id, then casts the root, and reports the
 * first missing child by its resource name.
 */
package com.android.launcher3.databinding;

public final class FloatingSplitSelectViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final com.android.quickstep.views.FloatingTaskView rootView;

    @androidx.annotation.NonNull
    public final com.android.quickstep.views.SplitPlaceholderView splitPlaceholder;

    @androidx.annotation.NonNull
    public final com.android.quickstep.views.FloatingTaskThumbnailView thumbnail;

    private FloatingSplitSelectViewBinding(@androidx.annotation.NonNull com.android.quickstep.views.FloatingTaskView rootView, @androidx.annotation.NonNull com.android.quickstep.views.SplitPlaceholderView splitPlaceholder, @androidx.annotation.NonNull com.android.quickstep.views.FloatingTaskThumbnailView thumbnail) {
        this.rootView = rootView;
        this.splitPlaceholder = splitPlaceholder;
        this.thumbnail = thumbnail;
    }

    @Override
    @androidx.annotation.NonNull
    public com.android.quickstep.views.FloatingTaskView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FloatingSplitSelectViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FloatingSplitSelectViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so the FloatingTaskView itself is returned and cast
        // in bind. Attaching by hand below needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(com.android.launcher3.R.layout.floating_split_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FloatingSplitSelectViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the error path while id still holds
        // the id being searched for. For example, if split_placeholder is found but thumbnail is
        // not, id is R.id.thumbnail when control leaves the block.
        missingId: {
            id = com.android.launcher3.R.id.split_placeholder;
            com.android.quickstep.views.SplitPlaceholderView splitPlaceholder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (splitPlaceholder == null) {
                break missingId;
            }

            id = com.android.launcher3.R.id.thumbnail;
            com.android.quickstep.views.FloatingTaskThumbnailView thumbnail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // before a wrong root type. A root that is not a FloatingTaskView throws
            // ClassCastException here.
            return new FloatingSplitSelectViewBinding((com.android.quickstep.views.FloatingTaskView) rootView, splitPlaceholder, thumbnail);
        }
        // Resolves the missing id to its full resource name, so the exception names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
