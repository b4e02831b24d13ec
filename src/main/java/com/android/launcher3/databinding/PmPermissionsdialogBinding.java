/*
 * Declares the data-binding type for the pm_permissionsdialog layout: seven public views (three
 * buttons, three text views and an image view), fixed at construction and handed with the root to
 * ViewDataBinding. Callers get an instance through inflate or bind; the plain overloads supply the
 * default component, and the deprecated ones pass R.layout.pm_permissionsdialog to
 * ViewDataBinding, which inflates or binds and returns a binding that is cast to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class PmPermissionsdialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnHide;
    @NonNull
    public final AppCompatTextView cameraPrtext;
    @NonNull
    public final AppCompatImageView ivPermission;
    @NonNull
    public final Button ok;
    @NonNull
    public final AppCompatTextView permissionDes1;
    @NonNull
    public final Button settings;
    @NonNull
    public final AppCompatTextView tvPermissionDesc;

    /**
     * Arguments are stored as given with no checks; _localFieldCount is the number of observed
     * fields the superclass tracks for this binding.
     */
    public PmPermissionsdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnHide, AppCompatTextView cameraPrtext, AppCompatImageView ivPermission, Button ok,
            AppCompatTextView permissionDes1, Button settings, AppCompatTextView tvPermissionDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHide = btnHide;
        this.cameraPrtext = cameraPrtext;
        this.ivPermission = ivPermission;
        this.ok = ok;
        this.permissionDes1 = permissionDes1;
        this.settings = settings;
        this.tvPermissionDesc = tvPermissionDesc;
    }

    /**
     * The three non-deprecated factories forward DataBindingUtil.getDefaultComponent() as the component argument to
     * the deprecated overloads below.
     */
    public static PmPermissionsdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PmPermissionsdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PmPermissionsdialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PmPermissionsdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PmPermissionsdialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pm_permissionsdialog, root, attachToRoot, component));
    }

    @Deprecated
    public static PmPermissionsdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is inflated detached and without parent layout
        // params; the caller adds it wherever it belongs.
        return ((PmPermissionsdialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pm_permissionsdialog, null, false, component));
    }

    @Deprecated
    public static PmPermissionsdialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated pm_permissionsdialog layout, since the
        // layout id passed here selects which binding ViewDataBinding builds.
        return ((PmPermissionsdialogBinding)ViewDataBinding.bind(component, view, R.layout.pm_permissionsdialog));
    }
}
