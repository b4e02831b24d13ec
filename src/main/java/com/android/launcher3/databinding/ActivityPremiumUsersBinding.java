/*
 * Gives typed access to the thirteen child views of the activity_premium_users layout plus its
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind looks up each
 * child by ID, in the same order as the constructor's parameters, and stops at the first one it
 * cannot find, turning that ID into a resource name for the exception message. A returned instance
 * therefore always has every field set, and none of them can be reassigned.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityPremiumUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conPrivacyAndTerms;

  @NonNull
  public final LinearLayout featureContainer;

  @NonNull
  public final AppCompatImageView icDiamond;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rrPro;

  @NonNull
  public final AppCompatImageView topLevel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvCongratsMsg;

  @NonNull
  public final TextView tvGetAll;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Held as a plain View, so bind accepts whatever view type carries view_line. Only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  private ActivityPremiumUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPrivacyAndTerms, @NonNull LinearLayout featureContainer,
      @NonNull AppCompatImageView icDiamond, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rrPro, @NonNull AppCompatImageView topLevel,
      @NonNull TextView tvAppName, @NonNull TextView tvCongrats, @NonNull TextView tvCongratsMsg,
      @NonNull TextView tvGetAll, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.conPrivacyAndTerms = conPrivacyAndTerms;
    this.featureContainer = featureContainer;
    this.icDiamond = icDiamond;
    this.ivClose = ivClose;
    this.rrPro = rrPro;
    this.topLevel = topLevel;
    this.tvAppName = tvAppName;
    this.tvCongrats = tvCongrats;
    this.tvCongratsMsg = tvCongratsMsg;
    this.tvGetAll = tvGetAll;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is passed. The parent only lends layout
    // parameters, and the explicit addView below does the attaching, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so it always holds the ID of the child currently
      // being checked. If con_privacy_and_terms and tv_terms_of_use were both absent, only
      // con_privacy_and_terms would be reported.
      id = R.id.con_privacy_and_terms;
      ConstraintLayout conPrivacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (conPrivacyAndTerms == null) {
        break missingId;
      }

      id = R.id.featureContainer;
      LinearLayout featureContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.ic_diamond;
      AppCompatImageView icDiamond = ViewBindings.findChildViewById(rootView, id);
      if (icDiamond == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rrPro;
      RelativeLayout rrPro = ViewBindings.findChildViewById(rootView, id);
      if (rrPro == null) {
        break missingId;
      }

      id = R.id.topLevel;
      AppCompatImageView topLevel = ViewBindings.findChildViewById(rootView, id);
      if (topLevel == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvCongratsMsg;
      TextView tvCongratsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsMsg == null) {
        break missingId;
      }

      id = R.id.tvGetAll;
      TextView tvGetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAll == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Last of the thirteen checks. A failure here still leaves every earlier lookup's result
      // unused, because the block exits without building an instance.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all thirteen children found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityPremiumUsersBinding((ConstraintLayout) rootView, conPrivacyAndTerms,
          featureContainer, icDiamond, ivClose, rrPro, topLevel, tvAppName, tvCongrats, tvCongratsMsg,
          tvGetAll, tvPrivacyPolicy, tvTermsOfUse, viewLine);
    }
    // getResourceName resolves the stored ID to its package:type/entry name, so the exception
    // message identifies the missing view by its layout name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
