/*
 * Wraps the store_item_layout_sticker_colleted layout, a ConstraintLayout root with two children,
 * an ImageView and an AppCompatImageView, bound by id. inflate builds the tree and hands it to
 * bind, which either returns a complete holder or throws a NullPointerException naming the missing
 * id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreItemLayoutStickerColletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImgSticker;

  @NonNull
  public final AppCompatImageView ivDelete;

  private StoreItemLayoutStickerColletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImgSticker, @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.itemImgSticker = itemImgSticker;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutStickerColletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutStickerColletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_layout_sticker_colleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutStickerColletedBinding bind(@NonNull View rootView) {
    int id;
    // itemImgSticker is checked first, so when both children are absent the error names
    // itemImgSticker.
    missingId: {
      id = R.id.itemImgSticker;
      ImageView itemImgSticker = ViewBindings.findChildViewById(rootView, id);
      if (itemImgSticker == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new StoreItemLayoutStickerColletedBinding((ConstraintLayout) rootView, itemImgSticker,
          ivDelete);
    }
    // id still holds the id of the failed lookup here, so its resource name shows exactly which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
