/*
 * Binds the taskbar_divider layout, whose root is an IconButtonView, the same type as the all-apps
 * button's root. bind null-checks and casts that root, with no child lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.IconButtonView;

public final class TaskbarDividerBinding implements ViewBinding {
  @NonNull
  private final IconButtonView rootView;

  private TaskbarDividerBinding(@NonNull IconButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.taskbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException, since only the root's type is checked.
    return new TaskbarDividerBinding((IconButtonView) rootView);
  }
}
