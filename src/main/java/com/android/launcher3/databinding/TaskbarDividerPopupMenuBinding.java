/*
 * Gives typed access to the taskbar divider popup menu layout: a pinning switch, a visibility icon
 * and a switch-option row beneath a TaskbarDividerPopupView root. Both inflate overloads end in
 * bind, which can also be called directly on an existing view. bind finds each child by ID and
 * either returns a binding that holds all of them or throws. The fields are final and set once in
 * the private constructor, so a binding keeps the views that were found when it was built.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.TaskbarDividerPopupView;

public final class TaskbarDividerPopupMenuBinding implements ViewBinding {
  @NonNull
  private final TaskbarDividerPopupView rootView;

  @NonNull
  public final Switch taskbarPinningSwitch;

  @NonNull
  public final View taskbarPinningVisibilityIcon;

  @NonNull
  public final LinearLayout taskbarSwitchOption;

  private TaskbarDividerPopupMenuBinding(@NonNull TaskbarDividerPopupView rootView,
      @NonNull Switch taskbarPinningSwitch, @NonNull View taskbarPinningVisibilityIcon,
      @NonNull LinearLayout taskbarSwitchOption) {
    this.rootView = rootView;
    this.taskbarPinningSwitch = taskbarPinningSwitch;
    this.taskbarPinningVisibilityIcon = taskbarPinningVisibilityIcon;
    this.taskbarSwitchOption = taskbarSwitchOption;
  }

  @Override
  @NonNull
  public TaskbarDividerPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarDividerPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarDividerPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so here
    // the parent only supplies layout params. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.taskbar_divider_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarDividerPopupMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.taskbar_pinning_switch;
      Switch taskbarPinningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (taskbarPinningSwitch == null) {
        break missingId;
      }

      id = R.id.taskbar_pinning_visibility_icon;
      View taskbarPinningVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskbarPinningVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.taskbar_switch_option;
      LinearLayout taskbarSwitchOption = ViewBindings.findChildViewById(rootView, id);
      if (taskbarSwitchOption == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a TaskbarDividerPopupView; any other root type
      // throws ClassCastException here.
      return new TaskbarDividerPopupMenuBinding((TaskbarDividerPopupView) rootView,
          taskbarPinningSwitch, taskbarPinningVisibilityIcon, taskbarSwitchOption);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
