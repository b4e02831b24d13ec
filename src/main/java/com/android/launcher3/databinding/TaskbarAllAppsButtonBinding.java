/*
 * Binds the taskbar_all_apps_button layout, whose IconButtonView root is the only view held. bind
 * checks the root for null and casts it, with no child lookups.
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

public final class TaskbarAllAppsButtonBinding implements ViewBinding {
  @NonNull
  private final IconButtonView rootView;

  private TaskbarAllAppsButtonBinding(@NonNull IconButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarAllAppsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarAllAppsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies the layout params. The root is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.taskbar_all_apps_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarAllAppsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IconButtonView throws ClassCastException here.
    return new TaskbarAllAppsButtonBinding((IconButtonView) rootView);
  }
}
