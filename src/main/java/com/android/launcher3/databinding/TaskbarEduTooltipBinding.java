/*
 * Binds the taskbar education tooltip layout, whose root is a TaskbarEduTooltip holding an arrow
 * view and a content FrameLayout. inflate passes the inflated root to bind. bind requires both
 * children to be present and returns a binding that exposes them together with the typed root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.TaskbarEduTooltip;

public final class TaskbarEduTooltipBinding implements ViewBinding {
  @NonNull
  private final TaskbarEduTooltip rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final FrameLayout content;

  private TaskbarEduTooltipBinding(@NonNull TaskbarEduTooltip rootView, @NonNull View arrow,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
  }

  @Override
  @NonNull
  public TaskbarEduTooltip getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so attachment happens only through addView. That call
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.taskbar_edu_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarEduTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TaskbarEduTooltip, which is why getRoot can
      // return that type without casting.
      return new TaskbarEduTooltipBinding((TaskbarEduTooltip) rootView, arrow, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
