/*
 * Binds the desktop task layout, a DesktopTaskView root holding a background view, an icon view
 * and a snapshot thumbnail. inflate builds the layout detached and feeds it to bind. bind looks up
 * the three children in that order and casts the root only after all are found. The first child
 * not found stops bind with a NullPointerException carrying that id's resource name.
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
import com.android.quickstep.views.DesktopTaskView;
import com.android.quickstep.views.IconView;
import com.android.quickstep.views.TaskThumbnailViewDeprecated;

public final class TaskDesktopBinding implements ViewBinding {
  @NonNull
  private final DesktopTaskView rootView;

  @NonNull
  public final View background;

  @NonNull
  public final IconView icon;

  @NonNull
  public final TaskThumbnailViewDeprecated snapshot;

  private TaskDesktopBinding(@NonNull DesktopTaskView rootView, @NonNull View background,
      @NonNull IconView icon, @NonNull TaskThumbnailViewDeprecated snapshot) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.snapshot = snapshot;
  }

  @Override
  @NonNull
  public DesktopTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. The following addView throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.task_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDesktopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      // Each lookup is generic, so a view found under this id that is not an IconView fails here
      // with ClassCastException rather than NullPointerException.
      IconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.snapshot;
      TaskThumbnailViewDeprecated snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      return new TaskDesktopBinding((DesktopTaskView) rootView, background, icon, snapshot);
    }
    // For example, if background and icon are found but snapshot is not, id holds R.id.snapshot
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
