/*
 * Binds the task_thumbnail layout, whose root is itself the only view exposed. bind does no child
 * lookup: it casts the root to TaskThumbnailViewDeprecated and stores that one object twice, as
 * the root and as snapshot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskThumbnailViewDeprecated;

public final class TaskThumbnailBinding implements ViewBinding {
  @NonNull
  private final TaskThumbnailViewDeprecated rootView;

  @NonNull
  public final TaskThumbnailViewDeprecated snapshot;

  private TaskThumbnailBinding(@NonNull TaskThumbnailViewDeprecated rootView,
      @NonNull TaskThumbnailViewDeprecated snapshot) {
    this.rootView = rootView;
    this.snapshot = snapshot;
  }

  @Override
  @NonNull
  public TaskThumbnailViewDeprecated getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the inflated root is added to it
    // here rather than by the inflater.
    View root = inflater.inflate(R.layout.task_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // snapshot and rootView are the same instance, so changes made through either field act on one
    // view.
    TaskThumbnailViewDeprecated snapshot = (TaskThumbnailViewDeprecated) rootView;

    return new TaskThumbnailBinding((TaskThumbnailViewDeprecated) rootView, snapshot);
  }
}
