/*
 * Binds the grouped task layout, a GroupedTaskView root with two icon stubs, two show-windows
 * images and a nested thumbnail binding for the bottom-right snapshot. inflate builds the layout
 * detached and passes it to bind. bind resolves five children in a fixed order, binds the snapshot
 * subtree through TaskThumbnailBinding, and casts the root last. The first missing child ends bind
 * with a NullPointerException naming its id.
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
import com.android.quickstep.views.GroupedTaskView;

public final class TaskGroupedBinding implements ViewBinding {
  @NonNull
  private final GroupedTaskView rootView;

  @NonNull
  public final ViewStub bottomRightIcon;

  /**
   * Holds the nested binding built from the bottomright_snapshot child, not the child view itself.
   */
  @NonNull
  public final TaskThumbnailBinding bottomrightSnapshot;

  @NonNull
  public final ViewStub icon;

  @NonNull
  public final ImageView showWindows;

  @NonNull
  public final ImageView showWindowsRight;

  @NonNull
  public final GroupedTaskView task;

  private TaskGroupedBinding(@NonNull GroupedTaskView rootView,
      @NonNull ViewStub bottomRightIcon, @NonNull TaskThumbnailBinding bottomrightSnapshot,
      @NonNull ViewStub icon, @NonNull ImageView showWindows,
      @NonNull ImageView showWindowsRight, @NonNull GroupedTaskView task) {
    this.rootView = rootView;
    this.bottomRightIcon = bottomRightIcon;
    this.bottomrightSnapshot = bottomrightSnapshot;
    this.icon = icon;
    this.showWindows = showWindows;
    this.showWindowsRight = showWindowsRight;
    this.task = task;
  }

  @Override
  @NonNull
  public GroupedTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.task_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGroupedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomRight_icon;
      // ViewStub replaces itself in its parent when inflated, so this lookup and the icon lookup
      // expect bind to run before either stub is inflated.
      ViewStub bottomRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightIcon == null) {
        break missingId;
      }

      id = R.id.bottomright_snapshot;
      View bottomrightSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (bottomrightSnapshot == null) {
        break missingId;
      }
      // The nested bind runs as soon as the snapshot view is found. Any exception it throws
      // therefore surfaces before icon, show_windows and show_windows_right are checked.
      TaskThumbnailBinding binding_bottomrightSnapshot = TaskThumbnailBinding.bind(bottomrightSnapshot);

      id = R.id.icon;
      ViewStub icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.show_windows;
      ImageView showWindows = ViewBindings.findChildViewById(rootView, id);
      if (showWindows == null) {
        break missingId;
      }

      id = R.id.show_windows_right;
      ImageView showWindowsRight = ViewBindings.findChildViewById(rootView, id);
      if (showWindowsRight == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported ahead of a
      // wrong root type. task and getRoot then share this object.
      GroupedTaskView task = (GroupedTaskView) rootView;

      return new TaskGroupedBinding((GroupedTaskView) rootView, bottomRightIcon,
          binding_bottomrightSnapshot, icon, showWindows, showWindowsRight, task);
    }
    // For example, if only show_windows_right is absent, the four earlier lookups and the nested
    // bind succeed, id holds R.id.show_windows_right, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
