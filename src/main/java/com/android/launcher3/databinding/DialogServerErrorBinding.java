/*
 * Holds direct references to the views of the dialog_server_error layout, whose root is a
 * ConstraintLayout. These include a child ConstraintLayout, a SpinKitView progress indicator and
 * three text views. layoutDialogShow is the root itself rather than a looked-up child. Both
 * inflate overloads end in bind, and bind builds an instance only when every id lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * Same object as rootView; bind assigns the cast root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout layoutDialogShow;

  @NonNull
  public final SpinKitView pbLoadingNoInternet;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtRestartApp;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogServerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutDialogShow,
      @NonNull SpinKitView pbLoadingNoInternet, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtRestartApp, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.layoutDialogShow = layoutDialogShow;
    this.pbLoadingNoInternet = pbLoadingNoInternet;
    this.txtDesc = txtDesc;
    this.txtRestartApp = txtRestartApp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params for
    // the root. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.layoutDialog;
      // Lookups follow field order. If layoutDialog is missing, id holds R.id.layoutDialog, and
      // nothing else is searched.
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // This cast runs right after layoutDialog is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the spinner and text views are searched.
      ConstraintLayout layoutDialogShow = (ConstraintLayout) rootView;

      id = R.id.pbLoadingNoInternet;
      SpinKitView pbLoadingNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingNoInternet == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtRestartApp;
      AppCompatTextView txtRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (txtRestartApp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogServerErrorBinding((ConstraintLayout) rootView, layoutDialog, layoutDialogShow,
          pbLoadingNoInternet, txtDesc, txtRestartApp, txtTitle);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
