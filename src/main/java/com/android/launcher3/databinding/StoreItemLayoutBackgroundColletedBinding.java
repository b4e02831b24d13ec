/*
 * Gives typed access to the ImageView and the AppCompatImageView inside the
 * store_item_layout_background_colleted layout, whose root is a ConstraintLayout. Both inflate
 * overloads hand the root to bind, which looks up the two children and returns the holder. If
 * either child is absent, bind throws a NullPointerException with that child's resource name.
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

public final class StoreItemLayoutBackgroundColletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImgSticker;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Private, so each instance comes from bind after both children were found.
   */
  private StoreItemLayoutBackgroundColletedBinding(@NonNull ConstraintLayout rootView,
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
  public static StoreItemLayoutBackgroundColletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutBackgroundColletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_layout_background_colleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutBackgroundColletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StoreItemLayoutBackgroundColletedBinding((ConstraintLayout) rootView,
          itemImgSticker, ivDelete);
    }
    // If itemImgSticker is missing, id is R.id.itemImgSticker and ivDelete is never looked up.
    // Otherwise the only way to get here is that ivDelete was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
