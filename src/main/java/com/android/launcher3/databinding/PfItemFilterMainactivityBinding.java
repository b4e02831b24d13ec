/*
 * Wraps the filter item layout used with R.layout.pf_item_filter_mainactivity; its RelativeLayout
 * root is the only view exposed, because no children are bound by ID. Both inflate overloads lead
 * into bind, which rejects a null root and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfItemFilterMainactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PfItemFilterMainactivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemFilterMainactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemFilterMainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the item root; a non-null parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.pf_item_filter_mainactivity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemFilterMainactivityBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a null root is the only error this method raises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new PfItemFilterMainactivityBinding((RelativeLayout) rootView);
  }
}
