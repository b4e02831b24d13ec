/*
 * Binds the taskbar_all_apps layout, whose TaskbarAllAppsContainerView root is the only view
 * exposed. bind does no child lookup: it rejects a null root and casts it, so a root of another
 * type throws ClassCastException. The sheet binding in this package reuses bind for its apps_view
 * child.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.allapps.TaskbarAllAppsContainerView;

public final class TaskbarAllAppsBinding implements ViewBinding {
  @NonNull
  private final TaskbarAllAppsContainerView rootView;

  private TaskbarAllAppsBinding(@NonNull TaskbarAllAppsContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TaskbarAllAppsContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.taskbar_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarAllAppsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskbarAllAppsBinding((TaskbarAllAppsContainerView) rootView);
  }
}
