/*
 * Holds typed references to six children of the store_item_layout_background_chooser layout. The
 * children are two AppCompatImageViews, an ImageView, a ProgressBar, a Shimmer library
 * ShimmerFrameLayout and a TextView, under a ConstraintLayout root. The inflate overloads feed the
 * inflated root into bind, and bind can also wrap a view inflated elsewhere. bind checks the six
 * children in declaration order and throws a NullPointerException naming the first absent one.
 * Only when all are present does it return the holder.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StoreItemLayoutBackgroundChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImgAddInCollection;

  @NonNull
  public final ImageView itemImgSticker;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final ShimmerFrameLayout sflPoster;

  @NonNull
  public final TextView txtBackgroundDownloadPercentage;

  /**
   * Private, so an instance is built only once bind has found all six children.
   */
  private StoreItemLayoutBackgroundChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImgAddInCollection, @NonNull ImageView itemImgSticker,
      @NonNull AppCompatImageView ivPro, @NonNull ProgressBar pbDownloading,
      @NonNull ShimmerFrameLayout sflPoster, @NonNull TextView txtBackgroundDownloadPercentage) {
    this.rootView = rootView;
    this.itemImgAddInCollection = itemImgAddInCollection;
    this.itemImgSticker = itemImgSticker;
    this.ivPro = ivPro;
    this.pbDownloading = pbDownloading;
    this.sflPoster = sflPoster;
    this.txtBackgroundDownloadPercentage = txtBackgroundDownloadPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutBackgroundChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutBackgroundChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below attaches only when asked, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.store_item_layout_background_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutBackgroundChooserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemImgAddInCollection;
      AppCompatImageView itemImgAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAddInCollection == null) {
        break missingId;
      }

      id = R.id.itemImgSticker;
      ImageView itemImgSticker = ViewBindings.findChildViewById(rootView, id);
      if (itemImgSticker == null) {
        break missingId;
      }

      id = R.id.ivPro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.pbDownloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.sflPoster;
      // ShimmerFrameLayout comes from the Shimmer library. As with every lookup here, a view of a
      // different type under this id throws ClassCastException on assignment rather than breaking
      // out.
      ShimmerFrameLayout sflPoster = ViewBindings.findChildViewById(rootView, id);
      if (sflPoster == null) {
        break missingId;
      }

      id = R.id.txtBackgroundDownloadPercentage;
      TextView txtBackgroundDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtBackgroundDownloadPercentage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StoreItemLayoutBackgroundChooserBinding((ConstraintLayout) rootView,
          itemImgAddInCollection, itemImgSticker, ivPro, pbDownloading, sflPoster,
          txtBackgroundDownloadPercentage);
    }
    // id still holds the lookup that failed. For example, if the first four children exist but
    // sflPoster does not, the message names R.id.sflPoster and the percentage TextView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
