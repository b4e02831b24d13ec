/*
 * Wraps the pf_layout_linearlayout layout, whose root is a LinearLayout; no child views are bound,
 * so the binding holds only the root. inflate creates the layout, and bind wraps whatever view it
 * is given.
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

public final class PfLayoutLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfLayoutLinearlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_layout_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutLinearlayoutBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would reject a null root, so it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PfLayoutLinearlayoutBinding((LinearLayout) rootView);
  }
}
