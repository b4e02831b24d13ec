/*
 * Binds the gesture tutorial dialog layout to typed fields: a ConstraintLayout root holding a
 * title, a subtitle, and confirm and cancel buttons. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all four are found. If a lookup fails, bind throws with the resource name of the first
 * missing ID, so no binding is ever built with a null field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gestureTutorialDialogCancelButton;

  @NonNull
  public final Button gestureTutorialDialogConfirmButton;

  @NonNull
  public final TextView gestureTutorialDialogSubtitle;

  @NonNull
  public final TextView gestureTutorialDialogTitle;

  /**
   * Private; bind is the only caller, and it has already null-checked every argument.
   */
  private GestureTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gestureTutorialDialogCancelButton,
      @NonNull Button gestureTutorialDialogConfirmButton,
      @NonNull TextView gestureTutorialDialogSubtitle, @NonNull TextView gestureTutorialDialogTitle) {
    this.rootView = rootView;
    this.gestureTutorialDialogCancelButton = gestureTutorialDialogCancelButton;
    this.gestureTutorialDialogConfirmButton = gestureTutorialDialogConfirmButton;
    this.gestureTutorialDialogSubtitle = gestureTutorialDialogSubtitle;
    this.gestureTutorialDialogTitle = gestureTutorialDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done below because inflating with attach set would return the parent, not the dialog root
    // that bind expects.
    View root = inflater.inflate(R.layout.gesture_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialDialogBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // absent.
    int id;
    // The labeled block is a shared failure exit: each missing view breaks out, skipping the
    // return and falling through to the throw below.
    missingId: {
      id = R.id.gesture_tutorial_dialog_cancel_button;
      Button gestureTutorialDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_dialog_confirm_button;
      Button gestureTutorialDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_dialog_subtitle;
      TextView gestureTutorialDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_dialog_title;
      TextView gestureTutorialDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialDialogTitle == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a ConstraintLayout throws
      // ClassCastException here, even after all four children were found.
      return new GestureTutorialDialogBinding((ConstraintLayout) rootView,
          gestureTutorialDialogCancelButton, gestureTutorialDialogConfirmButton,
          gestureTutorialDialogSubtitle, gestureTutorialDialogTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, if
    // only the title is absent, the message ends with id/gesture_tutorial_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
