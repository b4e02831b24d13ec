/*
 * Binds the task layout, whose root is a TaskView, exposing its icon stub and show-windows image
 * alongside the root. inflate creates the layout detached and passes it to bind. bind resolves the
 * two children by id in that order and then casts the root. The first child not found ends the
 * call with a NullPointerException naming that id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskView;

public final class TaskBinding implements ViewBinding {
  @NonNull
  private final TaskView rootView;

  @NonNull
  public final ViewStub icon;

  @NonNull
  public final ImageView showWindows;

  @NonNull
  public final TaskView task;

  private TaskBinding(@NonNull TaskView rootView, @NonNull ViewStub icon,
      @NonNull ImageView showWindows, @NonNull TaskView task) {
    this.rootView = rootView;
    this.icon = icon;
    this.showWindows = showWindows;
    this.task = task;
  }

  @Override
  @NonNull
  public TaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      // ViewStub replaces itself in its parent once inflated, so this lookup expects bind to run
      // before the icon stub is inflated.
      ViewStub icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.show_windows;
      ImageView showWindows = ViewBindings.findChildViewById(rootView, id);
      if (showWindows == null) {
        break missingId;
      }

      // task and getRoot return the same TaskView. The cast comes after both lookups, so a missing
      // child is reported before a wrong root type.
      TaskView task = (TaskView) rootView;

      return new TaskBinding((TaskView) rootView, icon, showWindows, task);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
