/*
 * Wraps the overview_clear_all_button layout, whose root is itself a ClearAllButton, and exposes
 * that one view twice: through getRoot() and through the clearAll field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.ClearAllButton;

public final class OverviewClearAllButtonBinding implements ViewBinding {
  @NonNull
  private final ClearAllButton rootView;

  @NonNull
  public final ClearAllButton clearAll;

  private OverviewClearAllButtonBinding(@NonNull ClearAllButton rootView,
      @NonNull ClearAllButton clearAll) {
    this.rootView = rootView;
    this.clearAll = clearAll;
  }

  @Override
  @NonNull
  public ClearAllButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewClearAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewClearAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters; the button is added afterwards so that
    // root stays the button and not the parent.
    View root = inflater.inflate(R.layout.overview_clear_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewClearAllButtonBinding bind(@NonNull View rootView) {
    // No id lookup is needed because the button is the root, so clearAll and getRoot() are the
    // same object. A root of another type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ClearAllButton clearAll = (ClearAllButton) rootView;
    return new OverviewClearAllButtonBinding((ClearAllButton) rootView, clearAll);
  }
}
