/*
 * Binds the pf_lib_collage_collage_item_container layout, whose root is a CollageItemContainer, to
 * typed fields for two ImageViews and an ImageViewCollage. inflate builds the tree and passes its
 * root to bind. bind finds the three children in order, uses the root itself as viewClipByPath,
 * and then constructs the binding; a missing child makes it throw with that child's resource name.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.customview.CollageItemContainer;
import magazine.cover.photo.frame.editor.magazine.ui.customview.ImageViewCollage;

public final class PfLibCollageCollageItemContainerBinding implements ViewBinding {
  @NonNull
  private final CollageItemContainer rootView;

  @NonNull
  public final ImageView iconAddPhoto;

  @NonNull
  public final ImageViewCollage imageViewCollage;

  @NonNull
  public final ImageView maskBlack;

  /**
   * Refers to the same CollageItemContainer as rootView, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final CollageItemContainer viewClipByPath;

  private PfLibCollageCollageItemContainerBinding(@NonNull CollageItemContainer rootView,
      @NonNull ImageView iconAddPhoto, @NonNull ImageViewCollage imageViewCollage,
      @NonNull ImageView maskBlack, @NonNull CollageItemContainer viewClipByPath) {
    this.rootView = rootView;
    this.iconAddPhoto = iconAddPhoto;
    this.imageViewCollage = imageViewCollage;
    this.maskBlack = maskBlack;
    this.viewClipByPath = viewClipByPath;
  }

  @Override
  @NonNull
  public CollageItemContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLibCollageCollageItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLibCollageCollageItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns this layout's root; with attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.pf_lib_collage_collage_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLibCollageCollageItemContainerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconAddPhoto;
      ImageView iconAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconAddPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewCollage;
      // The lookup's generic result is assigned to ImageViewCollage, so a view of another class
      // under this id fails here with ClassCastException.
      ImageViewCollage imageViewCollage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollage == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      ImageView maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so id is not updated and this step
      // cannot cause a break.
      CollageItemContainer viewClipByPath = (CollageItemContainer) rootView;

      return new PfLibCollageCollageItemContainerBinding((CollageItemContainer) rootView,
          iconAddPhoto, imageViewCollage, maskBlack, viewClipByPath);
    }
    // Only a break reaches this point, so id is the first of the three child ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
