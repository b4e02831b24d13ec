/*
 * Declares the data-binding type for the toast layout, exposing its RelativeLayout and toast
 * TextView; a subclass supplies the binding behaviour. Each inflate and bind overload ends in the
 * ViewDataBinding helpers for the toast_view layout. The overloads without a component fill it in
 * from DataBindingUtil's default component. The deprecated overloads let callers pass a component
 * explicitly.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeToast;

  @NonNull
  public final TextView toastText;

  public ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeToast, TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeToast = relativeToast;
    this.toastText = toastText;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no root and no attach, and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the toast view is neither attached nor given layout params
    // from a parent.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the ViewDataBinding bind helper, which is given this layout's ID for the
    // view.
    return (ToastViewBinding)bind(component, view, R.layout.toast_view);
  }
}
