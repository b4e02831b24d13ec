/*
 * Binds the image_picker_item_image_selected layout, a RelativeLayout holding one ImageView under
 * the image id. inflate builds the tree and hands it to bind. bind looks up that child and, if it
 * is found, casts the root and returns the holder; otherwise it throws a NullPointerException
 * naming the id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ImagePickerItemImageSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  private ImagePickerItemImageSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the manual attach
    // throws a NullPointerException when true is passed with a null parent.
    View root = inflater.inflate(R.layout.image_picker_item_image_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerItemImageSelectedBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root of the wrong class gives a
      // ClassCastException rather than the missing-view message.
      return new ImagePickerItemImageSelectedBinding((RelativeLayout) rootView, image);
    }
    // Reached only through the break, so id is always the image id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
