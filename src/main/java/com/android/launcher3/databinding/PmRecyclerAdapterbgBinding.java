/*
 * Gives typed access to the four children of the pm_recycler_adapterbg layout, a CardView, two
 * images and a RelativeLayout, under a LinearLayout root. Inflation goes through bind, which
 * checks the children in the order header, item_image, lay, view_image and stops at the first one
 * missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmRecyclerAdapterbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final AppCompatImageView viewImage;

  private PmRecyclerAdapterbgBinding(@NonNull LinearLayout rootView, @NonNull CardView header,
      @NonNull AppCompatImageView itemImage, @NonNull RelativeLayout lay,
      @NonNull AppCompatImageView viewImage) {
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
  public static PmRecyclerAdapterbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmRecyclerAdapterbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the parent only supplies
    // layout params and addView then attaches it, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.pm_recycler_adapterbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmRecyclerAdapterbgBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error below.
    int id;
    // A break leaves id set to the child that failed; for example, a layout that has header and
    // item_image but lacks lay reports lay, and view_image is never looked up.
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.view_image;
      AppCompatImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new PmRecyclerAdapterbgBinding((LinearLayout) rootView, header, itemImage, lay,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
