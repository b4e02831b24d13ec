/*
 * Holds direct references to the views of the dialog_internet layout, whose root is a
 * ConstraintLayout. Among them are a retry text view, an icon, two text views and a SpinKitView
 * progress indicator. Six fields come from id lookups beneath the root. layoutDialogShow is the
 * root itself. bind returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, and both inflate overloads end in bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnretry;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A child ConstraintLayout found by id, unlike layoutDialogShow, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * Same view as rootView; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutDialogShow;

  @NonNull
  public final SpinKitView pbLoadingNoInternet;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnretry, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutDialogShow,
      @NonNull SpinKitView pbLoadingNoInternet, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.btnretry = btnretry;
    this.ivIcon = ivIcon;
    this.layoutDialog = layoutDialog;
    this.layoutDialogShow = layoutDialogShow;
    this.pbLoadingNoInternet = pbLoadingNoInternet;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params for
    // the root. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnretry;
      // Lookups follow field order. If btnretry is found but ivIcon is not, id holds R.id.ivIcon
      // at the break, and the later views go unsearched.
      AppCompatTextView btnretry = ViewBindings.findChildViewById(rootView, id);
      if (btnretry == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root of another type throws ClassCastException
      // before pbLoadingNoInternet and the text views are searched.
      ConstraintLayout layoutDialogShow = (ConstraintLayout) rootView;

      id = R.id.pbLoadingNoInternet;
      SpinKitView pbLoadingNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingNoInternet == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogInternetBinding((ConstraintLayout) rootView, btnretry, ivIcon, layoutDialog,
          layoutDialogShow, pbLoadingNoInternet, textViewDescription, textViewTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
