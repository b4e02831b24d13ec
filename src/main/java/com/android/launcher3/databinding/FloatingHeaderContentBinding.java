/*
 * Binds the floating_header_content layout, whose views are inflated straight into a
 * caller-supplied parent. The parent then serves as the binding's root. There is no one-argument
 * inflate because a parent is required. bind finds the apps divider and the prediction row by id
 * under that root and fails with the missing resource name if either is absent.
 */
package com.android.launcher3.databinding;

public final class FloatingHeaderContentBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.android.launcher3.appprediction.AppsDividerView appsDividerView;

    @androidx.annotation.NonNull
    public final com.android.launcher3.appprediction.PredictionRowView predictionRow;

    private FloatingHeaderContentBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull com.android.launcher3.appprediction.AppsDividerView appsDividerView, @androidx.annotation.NonNull com.android.launcher3.appprediction.PredictionRowView predictionRow) {
        this.rootView = rootView;
        this.appsDividerView = appsDividerView;
        this.predictionRow = predictionRow;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FloatingHeaderContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Explicit check because the parent is both the inflation target and the root passed to
        // bind, so null cannot be allowed.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. bind then receives
        // parent, so getRoot() returns the caller's own ViewGroup rather than a new view.
        inflater.inflate(com.android.launcher3.R.layout.floating_header_content, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static FloatingHeaderContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labelled block lets a failed lookup exit with id still naming the view being
        // searched for. For example, if apps_divider_view is found but prediction_row is not, the
        // message names prediction_row.
        missingId: {
            id = com.android.launcher3.R.id.apps_divider_view;
            com.android.launcher3.appprediction.AppsDividerView appsDividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appsDividerView == null) {
                break missingId;
            }

            id = com.android.launcher3.R.id.prediction_row;
            com.android.launcher3.appprediction.PredictionRowView predictionRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (predictionRow == null) {
                break missingId;
            }

            // The root stays a plain View with no cast, because it is whatever parent the caller
            // supplied.
            return new FloatingHeaderContentBinding(rootView, appsDividerView, predictionRow);
        }
        // Resolves the missing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
