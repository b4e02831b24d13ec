/*
 * Holds typed references to the views of the magazine_category_item layout, whose root is a
 * ConstraintLayout, so callers can reach the card, the two image views, the progress bar, the
 * container and the border view without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a binding is never built with a null field. The binding keeps no state beyond
 * these final references.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class MagazineCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCutOutPosterItem;

  @NonNull
  public final AppCompatImageView ivPosterItem;

  @NonNull
  public final AppCompatImageView ivPremiumPoster;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relItemContainer;

  @NonNull
  public final View viewWhiteBorder;

  private MagazineCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCutOutPosterItem, @NonNull AppCompatImageView ivPosterItem,
      @NonNull AppCompatImageView ivPremiumPoster, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relItemContainer, @NonNull View viewWhiteBorder) {
    this.rootView = rootView;
    this.cvCutOutPosterItem = cvCutOutPosterItem;
    this.ivPosterItem = ivPosterItem;
    this.ivPremiumPoster = ivPremiumPoster;
    this.progress = progress;
    this.relItemContainer = relItemContainer;
    this.viewWhiteBorder = viewWhiteBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // the layout_ attributes on the root of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated layout root, not the parent, is what
    // gets bound; a parent, when given, only supplies layout parameters. Attaching happens
    // separately through addView, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.magazine_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cvCutOutPosterItem;
      CardView cvCutOutPosterItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCutOutPosterItem == null) {
        break missingId;
      }

      id = R.id.ivPosterItem;
      AppCompatImageView ivPosterItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPosterItem == null) {
        break missingId;
      }

      id = R.id.ivPremiumPoster;
      AppCompatImageView ivPremiumPoster = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumPoster == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relItemContainer;
      RelativeLayout relItemContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relItemContainer == null) {
        break missingId;
      }

      id = R.id.viewWhiteBorder;
      View viewWhiteBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBorder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after all six children were found.
      return new MagazineCategoryItemBinding((ConstraintLayout) rootView, cvCutOutPosterItem,
          ivPosterItem, ivPremiumPoster, progress, relItemContainer, viewWhiteBorder);
    }
    // Example: if ivPremiumPoster is absent, the block exits with id still set to
    // R.id.ivPremiumPoster, and getResourceName yields a name of the form
    // package:id/ivPremiumPoster for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
