/*
 * Gives typed access to the pm_sticker_listrow layout: a CardView header, an image, a
 * RelativeLayout download area with a progress bar, and a RelativeLayout lay under a LinearLayout
 * root. Inflate overloads inflate unattached, add to the parent if asked, and let bind resolve the
 * five children by id, throwing on the first absent one. The root is exposed twice, through
 * getRoot and the main field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmStickerListrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final CardView header;

  @NonNull
  public final RelativeLayout imgDownload;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout main;

  private PmStickerListrowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull CardView header,
      @NonNull RelativeLayout imgDownload, @NonNull ImageView itemImage, @NonNull RelativeLayout lay,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.imgDownload = imgDownload;
    this.itemImage = itemImage;
    this.lay = lay;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmStickerListrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmStickerListrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the explicit addView below is the only attach; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pm_sticker_listrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmStickerListrowBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error below.
    int id;
    // The checked order is downloadProgress, header, imgDownload, item_image, lay; id keeps the
    // failing one, so a row missing imgDownload reports imgDownload without looking up item_image
    // or lay.
    missingId: {
      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      RelativeLayout imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // main is not looked up as a child; it is the root itself, so main and getRoot return the
      // same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new PmStickerListrowBinding((LinearLayout) rootView, downloadProgress, header,
          imgDownload, itemImage, lay, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
