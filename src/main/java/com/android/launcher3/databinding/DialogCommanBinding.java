/*
 * Holds direct references to the views of the dialog_comman layout, whose root is a
 * RelativeLayout. Seven of the eight view fields come from id lookups beneath the root. The
 * eighth, relativeBackgroundDialog, is the root itself. Both inflate overloads end in bind, and
 * bind builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class DialogCommanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final ConstraintLayout conDialog;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as rootView, because bind assigns the root itself here, so changes made through
   * this field and through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout relativeBackgroundDialog;

  @NonNull
  public final AppCompatTextView txtDialogDescription;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private DialogCommanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnOK,
      @NonNull AppCompatTextView btnPositive, @NonNull ConstraintLayout conDialog,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout relativeBackgroundDialog,
      @NonNull AppCompatTextView txtDialogDescription, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnOK = btnOK;
    this.btnPositive = btnPositive;
    this.conDialog = conDialog;
    this.imgClose = imgClose;
    this.relativeBackgroundDialog = relativeBackgroundDialog;
    this.txtDialogDescription = txtDialogDescription;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params for
    // the root. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnNegative;
      // Lookups follow field order. If btnNegative and btnOK are found but btnPositive is not, id
      // still holds R.id.btnPositive when the exception message is built.
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatTextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      // Not looked up: the root is reused. Because this cast sits between lookups, a root that is
      // not a RelativeLayout throws ClassCastException before txtDialogDescription and
      // txtDialogTitle are searched.
      RelativeLayout relativeBackgroundDialog = (RelativeLayout) rootView;

      id = R.id.txtDialogDescription;
      AppCompatTextView txtDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogDescription == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new DialogCommanBinding((RelativeLayout) rootView, btnNegative, btnOK, btnPositive,
          conDialog, imgClose, relativeBackgroundDialog, txtDialogDescription, txtDialogTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
