/*
 * Gives typed access to the children of pm_sticker_effect_item: a CardView header, two ImageViews
 * and a LinearLayout lay, all under a LinearLayout root. Inflation passes attach false, optionally
 * calls addView, then bind locates the four children and either builds the binding or throws
 * naming the absent one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmStickerEffectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView viewImage;

  private PmStickerEffectItemBinding(@NonNull LinearLayout rootView, @NonNull CardView header,
      @NonNull ImageView itemImage, @NonNull LinearLayout lay, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.header = header;
    this.itemImage = itemImage;
    this.lay = lay;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmStickerEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmStickerEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false gives the root the parent's layout params
    // without adding it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pm_sticker_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmStickerEffectItemBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error below.
    int id;
    // Lookups run header, item_image, lay, view_image; the first null breaks out with id still
    // set, so a layout missing both lay and view_image reports lay.
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new PmStickerEffectItemBinding((LinearLayout) rootView, header, itemImage, lay,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
