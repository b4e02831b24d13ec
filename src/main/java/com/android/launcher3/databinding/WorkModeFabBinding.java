/*
 * Binds the work_mode_fab layout, whose root is a WorkModeSwitch, to typed fields. Either inflate
 * creates the layout detached, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up the text and icon children by id and takes the toggle from the root itself. A
 * missing child raises a NullPointerException naming its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkModeSwitch;

public final class WorkModeFabBinding implements ViewBinding {
  @NonNull
  private final WorkModeSwitch rootView;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final ImageView workIcon;

  /**
   * The same object as the root; it is exposed under its own name as well.
   */
  @NonNull
  public final WorkModeSwitch workModeToggle;

  private WorkModeFabBinding(@NonNull WorkModeSwitch rootView, @NonNull TextView pauseText,
      @NonNull ImageView workIcon, @NonNull WorkModeSwitch workModeToggle) {
    this.rootView = rootView;
    this.pauseText = pauseText;
    this.workIcon = workIcon;
    this.workModeToggle = workModeToggle;
  }

  @Override
  @NonNull
  public WorkModeSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkModeFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkModeFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_mode_fab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkModeFabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path, keeping the id of the missing view.
    missingId: {
      id = R.id.pause_text;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.work_icon;
      ImageView workIcon = ViewBindings.findChildViewById(rootView, id);
      if (workIcon == null) {
        break missingId;
      }

      // The toggle's id is on the root, and findChildViewById searches only below the root, so the
      // root is cast instead of being looked up.
      WorkModeSwitch workModeToggle = (WorkModeSwitch) rootView;

      return new WorkModeFabBinding((WorkModeSwitch) rootView, pauseText, workIcon,
          workModeToggle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
