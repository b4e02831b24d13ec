/*
 * Wraps the task_menu layout so callers reach its menu option container and task name text without
 * looking them up themselves. Callers either inflate the layout, which also binds it, or bind a
 * view that is already inflated. Both routes end in bind, which looks up each required child,
 * casts the root to TaskMenuView, and throws naming the first child that is missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskMenuView;

public final class TaskMenuBinding implements ViewBinding {
  @NonNull
  private final TaskMenuView rootView;

  @NonNull
  public final LinearLayout menuOptionLayout;

  @NonNull
  public final TextView taskName;

  private TaskMenuBinding(@NonNull TaskMenuView rootView, @NonNull LinearLayout menuOptionLayout,
      @NonNull TextView taskName) {
    this.rootView = rootView;
    this.menuOptionLayout = menuOptionLayout;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public TaskMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, and attaching is left to the next step. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.task_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are looked up in field order. When several are missing, the message names the first
    // one checked.
    missingId: {
      id = R.id.menu_option_layout;
      LinearLayout menuOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionLayout == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new TaskMenuBinding((TaskMenuView) rootView, menuOptionLayout, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
