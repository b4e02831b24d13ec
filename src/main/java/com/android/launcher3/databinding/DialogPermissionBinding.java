/*
 * Holds direct references to the six text views of the dialog_permission layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each view by id beneath the
 * root and calls the private constructor only when all six are present. When one is absent, it
 * throws a NullPointerException naming the first id that could not be found.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvChooseAllow;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvFindGuide;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  @NonNull
  public final AppCompatTextView tvTapPermission;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvChooseAllow,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull AppCompatTextView tvFindGuide,
      @NonNull AppCompatTextView tvSettingTitle, @NonNull AppCompatTextView tvTapPermission) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvChooseAllow = tvChooseAllow;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFindGuide = tvFindGuide;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTapPermission = tvTapPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the root the parent's layout params while bind
    // still runs. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tvAllow;
      // Lookups run in field order. If tvAllow, tvChooseAllow and tvDialogTitle are found but
      // tvFindGuide is not, id holds R.id.tvFindGuide at the break, and the last two views are
      // never searched.
      AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvChooseAllow;
      AppCompatTextView tvChooseAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAllow == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFindGuide;
      AppCompatTextView tvFindGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFindGuide == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      AppCompatTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvTapPermission;
      AppCompatTextView tvTapPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvTapPermission == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogPermissionBinding((ConstraintLayout) rootView, tvAllow, tvChooseAllow,
          tvDialogTitle, tvFindGuide, tvSettingTitle, tvTapPermission);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
