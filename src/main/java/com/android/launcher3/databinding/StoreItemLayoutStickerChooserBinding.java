/*
 * Binds the store_item_layout_sticker_chooser layout, a ConstraintLayout root with six children:
 * two AppCompatImageViews, an ImageView, a ProgressBar, a shimmer-library ShimmerFrameLayout and a
 * TextView. The inflate overloads create the tree and pass it to bind. bind fetches each child by
 * id in declaration order and returns a holder only when all six exist. The fields are final and
 * public, so callers read the views straight from the instance, and the root comes from getRoot.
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

public final class StoreItemLayoutStickerChooserBinding implements ViewBinding {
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

  /**
   * This type comes from the shimmer library, not the platform, so that library must be on the
   * classpath for this field's type to resolve.
   */
  @NonNull
  public final ShimmerFrameLayout sflPoster;

  @NonNull
  public final TextView txtStickerDownloadPercentage;

  /**
   * Takes the six children in the same order bind looks them up. The arguments are never null,
   * because bind checks each one first.
   */
  private StoreItemLayoutStickerChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImgAddInCollection, @NonNull ImageView itemImgSticker,
      @NonNull AppCompatImageView ivPro, @NonNull ProgressBar pbDownloading,
      @NonNull ShimmerFrameLayout sflPoster, @NonNull TextView txtStickerDownloadPercentage) {
    this.rootView = rootView;
    this.itemImgAddInCollection = itemImgAddInCollection;
    this.itemImgSticker = itemImgSticker;
    this.ivPro = ivPro;
    this.pbDownloading = pbDownloading;
    this.sflPoster = sflPoster;
    this.txtStickerDownloadPercentage = txtStickerDownloadPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutStickerChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutStickerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from its XML and leaves
    // it unattached until the addView below.
    View root = inflater.inflate(R.layout.store_item_layout_sticker_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutStickerChooserBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a row share one id variable. Any null jumps to the throw after this block, so
    // a layout missing both pbDownloading and sflPoster reports only pbDownloading.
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
      ShimmerFrameLayout sflPoster = ViewBindings.findChildViewById(rootView, id);
      if (sflPoster == null) {
        break missingId;
      }

      id = R.id.txtStickerDownloadPercentage;
      TextView txtStickerDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtStickerDownloadPercentage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new StoreItemLayoutStickerChooserBinding((ConstraintLayout) rootView,
          itemImgAddInCollection, itemImgSticker, ivPro, pbDownloading, sflPoster,
          txtStickerDownloadPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
