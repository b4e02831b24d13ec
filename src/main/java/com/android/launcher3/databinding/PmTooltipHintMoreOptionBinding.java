/*
 * Declares the abstract data binding for the pm_tooltip_hint_more_option layout, exposing its one
 * TextView txthint. The static inflate and bind methods delegate to ViewDataBinding with the
 * layout id and cast the result; the overloads that take a component are marked deprecated.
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

public abstract class PmTooltipHintMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txthint;

  /**
   * The subclass passes in the already found text view; super records the component, the root and
   * the observed field count first.
   */
  public PmTooltipHintMoreOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txthint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txthint = txthint;
  }

  @NonNull
  public static PmTooltipHintMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component all use DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmTooltipHintMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false produce a detached view that the caller must add somewhere
    // itself.
    return ViewDataBinding.<PmTooltipHintMoreOptionBinding>inflateInternal(inflater, R.layout.pm_tooltip_hint_more_option, null, false, component);
  }

  @NonNull
  public static PmTooltipHintMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmTooltipHintMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PmTooltipHintMoreOptionBinding>inflateInternal(inflater, R.layout.pm_tooltip_hint_more_option, parent, attachToParent, component);
  }

  public static PmTooltipHintMoreOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmTooltipHintMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pm_tooltip_hint_more_option.
    return (PmTooltipHintMoreOptionBinding)ViewDataBinding.bind(component, view, R.layout.pm_tooltip_hint_more_option);
  }
}
