/*
 * Holds typed references to the views of the pf_item_sticker_photo_my_creation layout, whose root
 * is a LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up five required views by id and returns a binding only if every one is found. Otherwise it
 * throws an exception naming the first id it could not find. Each field is final and set once by
 * the private constructor, so a binding keeps the views it was bound to.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfItemStickerPhotoMyCreationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageSticker;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView imgtrans;

  @NonNull
  public final ProgressBar pbLoading;

  private PfItemStickerPhotoMyCreationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageSticker,
      @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView imgtrans,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageSticker = imageSticker;
    this.imgVideo = imgVideo;
    this.imgtrans = imgtrans;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemStickerPhotoMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemStickerPhotoMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params, and the view is added
    // below with addView instead. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pf_item_sticker_photo_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemStickerPhotoMyCreationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the first missing view. For example, if card_view is present but image_sticker is absent,
    // the exception names image_sticker and no later lookups run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_sticker;
      AppCompatImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgtrans;
      AppCompatImageView imgtrans = ViewBindings.findChildViewById(rootView, id);
      if (imgtrans == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast happens only after all five views are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new PfItemStickerPhotoMyCreationBinding((LinearLayout) rootView, cardView,
          imageSticker, imgVideo, imgtrans, pbLoading);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
