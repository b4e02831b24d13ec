/*
 * Declares the data-binding type for the custom_progressbar_view layout and exposes its
 * progress_text TextView. Each inflate and bind overload funnels into ViewDataBinding's internal
 * inflate, or into the bind lookup keyed by this layout's ID, passing either an explicit binding
 * component or DataBindingUtil's default one. The concrete instance comes back from those calls
 * and is returned as this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CustomProgressbarViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressText;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the subclass passes 0 as the
   * local field count.
   */
  public CustomProgressbarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
  }

  @NonNull
  public static CustomProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the returned binding's root is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_progressbar_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CustomProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_progressbar_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses whatever component DataBindingUtil holds as default, then takes the same path as the
   * two-argument bind.
   */
  public static CustomProgressbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressbarViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited static bind looks up the binding for this layout ID on the given view; the
    // cast assumes that binding is a subtype of this class.
    return (CustomProgressbarViewBinding)bind(bindingComponent, view, R.layout.custom_progressbar_view);
  }
}
