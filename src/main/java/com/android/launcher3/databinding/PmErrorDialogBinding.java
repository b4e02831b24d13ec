/*
 * Wraps the pm_error_dialog layout, giving typed access to two buttons, a nested LinearLayout and
 * two text views under a LinearLayout root. The inflate overloads inflate the layout and call
 * bind, which finds the children by id in a fixed order. bind throws a NullPointerException naming
 * the first child that is missing. The main field is the root view itself rather than a looked-up
 * child.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConti;

  @NonNull
  public final Button btnOkE;

  @NonNull
  public final LinearLayout linearAds;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private PmErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConti,
      @NonNull Button btnOkE, @NonNull LinearLayout linearAds, @NonNull LinearLayout main,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConti = btnConti;
    this.btnOkE = btnOkE;
    this.linearAds = linearAds;
    this.main = main;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the dialog content gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; addView below attaches when asked and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.pm_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id still set to that view's id; for example, if both buttons are
    // found but linear_ads is not, the message names linear_ads.
    missingId: {
      id = R.id.btn_conti;
      Button btnConti = ViewBindings.findChildViewById(rootView, id);
      if (btnConti == null) {
        break missingId;
      }

      id = R.id.btn_ok_e;
      Button btnOkE = ViewBindings.findChildViewById(rootView, id);
      if (btnOkE == null) {
        break missingId;
      }

      id = R.id.linear_ads;
      LinearLayout linearAds = ViewBindings.findChildViewById(rootView, id);
      if (linearAds == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout, so the two text views are never looked up in that
      // case.
      LinearLayout main = (LinearLayout) rootView;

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

      // Only reached when all four lookups succeeded; the first argument and main are the same
      // view.
      return new PmErrorDialogBinding((LinearLayout) rootView, btnConti, btnOkE, linearAds, main,
          txtDescription, txtTitle);
    }
    // Turns the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
