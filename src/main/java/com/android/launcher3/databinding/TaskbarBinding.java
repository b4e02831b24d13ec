/*
 * Binds the taskbar layout, exposing its scrim, taskbar view, stashed handle, navigation button
 * frame, and start and end button groups, all found beneath a TaskbarDragLayer root. Both inflate
 * routes end in bind, which looks up the children in a fixed order, exits at the first absent one,
 * and reports that id by resource name. The root is stored twice, as rootView and as
 * taskbarContainer.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.StashedHandleView;
import com.android.launcher3.taskbar.TaskbarDragLayer;
import com.android.launcher3.taskbar.TaskbarScrimView;
import com.android.launcher3.taskbar.TaskbarView;
import com.android.launcher3.taskbar.navbutton.NearestTouchFrame;

public final class TaskbarBinding implements ViewBinding {
  @NonNull
  private final TaskbarDragLayer rootView;

  @NonNull
  public final FrameLayout endContextualButtons;

  @NonNull
  public final LinearLayout endNavButtons;

  @NonNull
  public final NearestTouchFrame navbuttonsView;

  @NonNull
  public final FrameLayout startContextualButtons;

  @NonNull
  public final StashedHandleView stashedHandle;

  /**
   * Same instance as rootView: it is the root cast to its type, not a child found by id.
   */
  @NonNull
  public final TaskbarDragLayer taskbarContainer;

  @NonNull
  public final TaskbarScrimView taskbarScrim;

  @NonNull
  public final TaskbarView taskbarView;

  private TaskbarBinding(@NonNull TaskbarDragLayer rootView,
      @NonNull FrameLayout endContextualButtons, @NonNull LinearLayout endNavButtons,
      @NonNull NearestTouchFrame navbuttonsView, @NonNull FrameLayout startContextualButtons,
      @NonNull StashedHandleView stashedHandle, @NonNull TaskbarDragLayer taskbarContainer,
      @NonNull TaskbarScrimView taskbarScrim, @NonNull TaskbarView taskbarView) {
    this.rootView = rootView;
    this.endContextualButtons = endContextualButtons;
    this.endNavButtons = endNavButtons;
    this.navbuttonsView = navbuttonsView;
    this.startContextualButtons = startContextualButtons;
    this.stashedHandle = stashedHandle;
    this.taskbarContainer = taskbarContainer;
    this.taskbarScrim = taskbarScrim;
    this.taskbarView = taskbarView;
  }

  @Override
  @NonNull
  public TaskbarDragLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.taskbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the ids below and stop at the first null. For example, if both
    // end_nav_buttons and taskbar_view are missing, id still holds R.id.end_nav_buttons at the
    // break, so only that name appears in the message.
    missingId: {
      id = R.id.end_contextual_buttons;
      // Each result is cast to its variable's type on assignment. A child with the right id but
      // another class throws ClassCastException instead of breaking out.
      FrameLayout endContextualButtons = ViewBindings.findChildViewById(rootView, id);
      if (endContextualButtons == null) {
        break missingId;
      }

      id = R.id.end_nav_buttons;
      LinearLayout endNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (endNavButtons == null) {
        break missingId;
      }

      id = R.id.navbuttons_view;
      NearestTouchFrame navbuttonsView = ViewBindings.findChildViewById(rootView, id);
      if (navbuttonsView == null) {
        break missingId;
      }

      id = R.id.start_contextual_buttons;
      FrameLayout startContextualButtons = ViewBindings.findChildViewById(rootView, id);
      if (startContextualButtons == null) {
        break missingId;
      }

      id = R.id.stashed_handle;
      StashedHandleView stashedHandle = ViewBindings.findChildViewById(rootView, id);
      if (stashedHandle == null) {
        break missingId;
      }

      // taskbarContainer needs no lookup, since it is the root itself. A root that is not a
      // TaskbarDragLayer throws ClassCastException here, before the scrim and taskbar view lookups
      // run.
      TaskbarDragLayer taskbarContainer = (TaskbarDragLayer) rootView;

      id = R.id.taskbar_scrim;
      TaskbarScrimView taskbarScrim = ViewBindings.findChildViewById(rootView, id);
      if (taskbarScrim == null) {
        break missingId;
      }

      id = R.id.taskbar_view;
      TaskbarView taskbarView = ViewBindings.findChildViewById(rootView, id);
      if (taskbarView == null) {
        break missingId;
      }

      return new TaskbarBinding((TaskbarDragLayer) rootView, endContextualButtons, endNavButtons,
          navbuttonsView, startContextualButtons, stashedHandle, taskbarContainer, taskbarScrim,
          taskbarView);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
