/*
 * Binds the taskbar_all_apps_sheet layout: a TaskbarAllAppsSlideInView root holding a nested
 * all-apps layout. bind finds the apps_view child and hands it to TaskbarAllAppsBinding.bind, so
 * the sheet exposes that child as a nested binding rather than a bare view. A missing child throws
 * with its resource name.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.allapps.TaskbarAllAppsSlideInView;

public final class TaskbarAllAppsSheetBinding implements ViewBinding {
  @NonNull
  private final TaskbarAllAppsSlideInView rootView;

  @NonNull
  public final TaskbarAllAppsBinding appsView;

  private TaskbarAllAppsSheetBinding(@NonNull TaskbarAllAppsSlideInView rootView,
      @NonNull TaskbarAllAppsBinding appsView) {
    this.rootView = rootView;
    this.appsView = appsView;
  }

  @Override
  @NonNull
  public TaskbarAllAppsSlideInView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarAllAppsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarAllAppsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.taskbar_all_apps_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarAllAppsSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.apps_view;
      View appsView = ViewBindings.findChildViewById(rootView, id);
      if (appsView == null) {
        break missingId;
      }
      // The nested bind casts the child to TaskbarAllAppsContainerView. An apps_view of another
      // type therefore throws ClassCastException, not the missing-view exception below.
      TaskbarAllAppsBinding binding_appsView = TaskbarAllAppsBinding.bind(appsView);

      return new TaskbarAllAppsSheetBinding((TaskbarAllAppsSlideInView) rootView,
          binding_appsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
