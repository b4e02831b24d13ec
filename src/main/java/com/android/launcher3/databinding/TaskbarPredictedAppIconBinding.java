/*
 * Wraps the taskbar predicted app icon layout, whose root view is a PredictedAppIcon and which has
 * no child views to bind. inflate creates that view and bind only checks and casts it, so getRoot
 * returns it typed.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.uioverrides.PredictedAppIcon;

public final class TaskbarPredictedAppIconBinding implements ViewBinding {
  @NonNull
  private final PredictedAppIcon rootView;

  private TaskbarPredictedAppIconBinding(@NonNull PredictedAppIcon rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PredictedAppIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarPredictedAppIconBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check alone rejects a null root, and the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a PredictedAppIcon; any other type throws ClassCastException.
    return new TaskbarPredictedAppIconBinding((PredictedAppIcon) rootView);
  }

  @NonNull
  public static TaskbarPredictedAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is
   * {@code null}.
   */
  @NonNull
  public static TaskbarPredictedAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taskbar_predicted_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
