/*
 * Inflates or wraps the item_crop layout and holds an aspect-ratio ImageView, a filter-name
 * TextView and the RelativeLayout root, which is exposed again as the cropper field. inflate
 * creates the tree and hands it to bind, which looks up the image first and the text second. bind
 * stops with a NullPointerException naming whichever id is not found first.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAspectRatio;

  /**
   * This is the root layout itself, not a nested child, so it shares every property change with
   * getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayoutCropper;

  @NonNull
  public final TextView textViewFilterName;

  private ItemCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAspectRatio, @NonNull RelativeLayout relativeLayoutCropper,
      @NonNull TextView textViewFilterName) {
    this.rootView = rootView;
    this.imageViewAspectRatio = imageViewAspectRatio;
    this.relativeLayoutCropper = relativeLayoutCropper;
    this.textViewFilterName = textViewFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent provide layout
    // parameters. A true attachToParent then relies on a non-null parent.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports image_view_aspect_ratio.
      id = R.id.image_view_aspect_ratio;
      ImageView imageViewAspectRatio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAspectRatio == null) {
        break missingId;
      }

      RelativeLayout relativeLayoutCropper = (RelativeLayout) rootView;

      id = R.id.text_view_filter_name;
      TextView textViewFilterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterName == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. The root is cast to RelativeLayout,
      // so another root type throws ClassCastException.
      return new ItemCropBinding((RelativeLayout) rootView, imageViewAspectRatio,
          relativeLayoutCropper, textViewFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
