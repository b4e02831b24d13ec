/*
 * Holds direct references to the seven child views of the dialog_ask_reward_premium layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind. bind resolves every id before the private constructor runs, so an
 * instance exists only when all seven views were found. The first view that is missing stops
 * construction with a NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class DialogAskRewardPremiumBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final LinearLayout tvGoPremium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvWatchVideo;

  private DialogAskRewardPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ConstraintLayout main, @NonNull TextView tittle,
      @NonNull TextView tvDes, @NonNull LinearLayout tvGoPremium, @NonNull TextView tvTitle,
      @NonNull LinearLayout tvWatchVideo) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.main = main;
    this.tittle = tittle;
    this.tvDes = tvDes;
    this.tvGoPremium = tvGoPremium;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskRewardPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskRewardPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the root take the parent's layout params
    // while bind still runs on the new tree. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ask_reward_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskRewardPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.ivCancel;
      // Lookups run in field order. If ivCancel is found but main is not, id still holds R.id.main
      // at the break, and tittle and the later views are never searched.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      LinearLayout tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      LinearLayout tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new DialogAskRewardPremiumBinding((ConstraintLayout) rootView, ivCancel, main, tittle,
          tvDes, tvGoPremium, tvTitle, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
