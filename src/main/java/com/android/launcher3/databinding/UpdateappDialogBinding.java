/*
 * Gives typed access to the update-app dialog layout: a RelativeLayout root plus an update button,
 * a close image, title and description texts and an inner ConstraintLayout. The inflate overloads
 * create the tree and pass it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind checks the five child ids in order and throws, naming the first one that is absent. A
 * binding therefore exists only when every field is non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class UpdateappDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ConstraintLayout conDialog;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Holds the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeBackgroundDialog;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private UpdateappDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ConstraintLayout conDialog, @NonNull AppCompatImageView imgClose,
      @NonNull RelativeLayout relativeBackgroundDialog, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.conDialog = conDialog;
    this.imgClose = imgClose;
    this.relativeBackgroundDialog = relativeBackgroundDialog;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout params; the attach happens
    // below, and only when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.updateapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateappDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit: each null lookup breaks out with id naming
    // the view that was not found, and only full success reaches the constructor.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.conDialog;
      ConstraintLayout conDialog = ViewBindings.findChildViewById(rootView, id);
      if (conDialog == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById never matches the root itself. A root
      // of another type throws ClassCastException.
      RelativeLayout relativeBackgroundDialog = (RelativeLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UpdateappDialogBinding((RelativeLayout) rootView, btnUpdate, conDialog, imgClose,
          relativeBackgroundDialog, txtDescription, txtTitle);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
