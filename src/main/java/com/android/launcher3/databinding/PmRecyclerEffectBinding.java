/*
 * Gives typed access to the pm_recycler_effect layout's item image, which is a Material
 * ShapeableImageView, its lay LinearLayout and a plain view_image, under a LinearLayout root. The
 * inflate overloads inflate unattached, optionally add the view to the parent, and pass it to
 * bind, which resolves the three children in order and throws on the first absent one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PmRecyclerEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView viewImage;

  private PmRecyclerEffectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull LinearLayout lay,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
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
  public static PmRecyclerEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmRecyclerEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the addView below does it, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.pm_recycler_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmRecyclerEffectBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error below.
    int id;
    // Falling out of this block means a lookup returned null; id then names that child, e.g.
    // view_image when only the last lookup fails, and getResourceName turns it into the exception
    // text.
    missingId: {
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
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

      return new PmRecyclerEffectBinding((LinearLayout) rootView, itemImage, lay, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
