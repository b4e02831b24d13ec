/*
 * Binds the image grid cell layout R.layout.imagepicker_item_image, giving typed access to its
 * thumbnail, check image, overlay view and GIF text label. inflate produces the cell root and
 * hands it to bind, which searches the root's descendants for four ids in order and builds the
 * instance through the private constructor. On success every field is non-null; the first id not
 * found stops the search and is reported in a NullPointerException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.imagepicker.widget.SquareFrameLayout;

public final class ImagepickerItemImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView gifIndicator;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final AppCompatImageView ivCheckedImage;

  /**
   * Declared as a plain View, so callers get no subtype methods through this field.
   */
  @NonNull
  public final View viewAlpha;

  private ImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView gifIndicator, @NonNull ImageView imageThumbnail,
      @NonNull AppCompatImageView ivCheckedImage, @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.gifIndicator = gifIndicator;
    this.imageThumbnail = imageThumbnail;
    this.ivCheckedImage = ivCheckedImage;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the cell root, not parent, so bind receives the
    // right view. Adding it to parent happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a SquareFrameLayout that contains all four ids among its
   * descendants.
   */
  @NonNull
  public static ImagepickerItemImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup skip straight to the error report with id still set
    // to the missing view. For example, if only ivCheckedImage is absent, id is
    // R.id.ivCheckedImage at the break.
    missingId: {
      id = R.id.gif_indicator;
      TextView gifIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gifIndicator == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.ivCheckedImage;
      AppCompatImageView ivCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedImage == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      return new ImagepickerItemImageBinding((SquareFrameLayout) rootView, gifIndicator,
          imageThumbnail, ivCheckedImage, viewAlpha);
    }
    // Resolves the id through rootView's Resources so the message carries a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
