/*
 * Wraps a layout that consists of a single IconView with no bound children. inflate builds it and
 * bind only checks for null and casts, so getRoot is the only way to reach the view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.IconView;

public final class IconViewBinding implements ViewBinding {
  @NonNull
  private final IconView rootView;

  private IconViewBinding(@NonNull IconView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconViewBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly because bind makes no child lookups that would otherwise
    // touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than IconView, or one of its subclasses, fails here with a
    // ClassCastException.
    return new IconViewBinding((IconView) rootView);
  }
}
