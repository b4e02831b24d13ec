/*
 * Binds a sticker item layout with a RelativeLayout root to a CardView header, the sticker image,
 * an inner relative layout and a progress bar. inflate builds the view from
 * R.layout.pf_item_sticker_photo and passes it to bind. bind looks up the four children by ID in a
 * fixed order and throws, naming the first absent one. All fields are final and are set only by
 * the private constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfItemStickerPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the header ID as a CardView, so the view with that ID in this layout must be a
   * CardView.
   */
  @NonNull
  public final CardView header;

  @NonNull
  public final AppCompatImageView imageSticker;

  /**
   * Shares the img_download_frame ID name with other item layouts, but it is resolved only within
   * this layout's root.
   */
  @NonNull
  public final RelativeLayout imgDownloadFrame;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private so that instances exist only after bind has found all four children.
   */
  private PfItemStickerPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CardView header,
      @NonNull AppCompatImageView imageSticker, @NonNull RelativeLayout imgDownloadFrame,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.header = header;
    this.imageSticker = imageSticker;
    this.imgDownloadFrame = imgDownloadFrame;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemStickerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemStickerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the sticker item root rather than the parent; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pf_item_sticker_photo, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemStickerPhotoBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported after the block.
    int id;
    // Breaking out leaves id on the failing lookup. For example, if header and image_sticker are
    // found but img_download_frame is not, id = R.id.img_download_frame, and the message ends in
    // ":id/img_download_frame".
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_sticker;
      AppCompatImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.img_download_frame;
      RelativeLayout imgDownloadFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadFrame == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all four
      // children exist.
      return new PfItemStickerPhotoBinding((RelativeLayout) rootView, header, imageSticker,
          imgDownloadFrame, progress);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
