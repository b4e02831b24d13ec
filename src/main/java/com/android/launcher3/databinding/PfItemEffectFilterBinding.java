/*
 * Wraps the effect-filter item layout, whose LinearLayout root is the only view it exposes.
 * inflate creates the view from R.layout.pf_item_effect_filter, optionally attaches it to a
 * parent, and hands it to bind, which null-checks and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfItemEffectFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfItemEffectFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemEffectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemEffectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root, not the parent; a given parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.pf_item_effect_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemEffectFilterBinding bind(@NonNull View rootView) {
    // The only check performed, since this layout binds no children by ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new PfItemEffectFilterBinding((LinearLayout) rootView);
  }
}
