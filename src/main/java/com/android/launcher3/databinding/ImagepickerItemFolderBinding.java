/*
 * Binds the folder tile layout R.layout.imagepicker_item_folder, resolving a thumbnail image and
 * two text views under its SquareFrameLayout root. bind either returns a fully populated instance
 * or throws, so the three public fields are never null and never change after construction. The
 * inflate overloads differ only in whether a parent supplies layout params and receives the view;
 * both end in bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.imagepicker.widget.SquareFrameLayout;

public final class ImagepickerItemFolderBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageFolderThumbnail;

  @NonNull
  public final AppCompatTextView textFolderName;

  @NonNull
  public final AppCompatTextView textPhotoCount;

  private ImagepickerItemFolderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView imageFolderThumbnail, @NonNull AppCompatTextView textFolderName,
      @NonNull AppCompatTextView textPhotoCount) {
    this.rootView = rootView;
    this.imageFolderThumbnail = imageFolderThumbnail;
    this.textFolderName = textFolderName;
    this.textPhotoCount = textPhotoCount;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the tile root itself, which bind needs.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a SquareFrameLayout; otherwise the final cast throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ImagepickerItemFolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so on a break id names the first absent view. For
    // example, a tile with a thumbnail but no text_folder_name reports text_folder_name.
    missingId: {
      id = R.id.image_folder_thumbnail;
      AppCompatImageView imageFolderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageFolderThumbnail == null) {
        break missingId;
      }

      id = R.id.text_folder_name;
      AppCompatTextView textFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textFolderName == null) {
        break missingId;
      }

      id = R.id.text_photo_count;
      AppCompatTextView textPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoCount == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null views.
      return new ImagepickerItemFolderBinding((SquareFrameLayout) rootView, imageFolderThumbnail,
          textFolderName, textPhotoCount);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
