/*
 * Holds direct references to the views of the dialog_update_launcher layout, whose root is a
 * ConstraintLayout. Four fields come from id lookups beneath the root, and
 * relativeBackgroundDialog is the root itself. Both inflate overloads end in bind. bind returns an
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class DialogUpdateLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout relativeBackgroundDialog;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogUpdateLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdate, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout relativeBackgroundDialog, @NonNull TextView txtDescription,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivImage = ivImage;
    this.relativeBackgroundDialog = relativeBackgroundDialog;
    this.txtDescription = txtDescription;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's layout params for the root. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // Lookups follow field order. If btnUpdate is found but ivImage is not, id holds
      // R.id.ivImage at the break.
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root of another type throws ClassCastException before
      // txtDescription and txtDialogTitle are searched.
      ConstraintLayout relativeBackgroundDialog = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new DialogUpdateLauncherBinding((ConstraintLayout) rootView, btnUpdate, ivImage,
          relativeBackgroundDialog, txtDescription, txtDialogTitle);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
