/*
 * Binds the pf_layout_tools_sticker layout, whose root is a LinearLayout, to typed fields for its
 * three ImageViews, an alpha SeekBar, a title TextView and nested LinearLayouts. inflate builds
 * the tree and passes its root to bind, which checks seven child ids in order, uses the root
 * itself as layoutToolSticker, and only then constructs the binding. A missing child makes bind
 * throw with that child's resource name.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutToolsStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddSticker;

  @NonNull
  public final ImageView imageStickerApply;

  @NonNull
  public final ImageView imageStickerCancel;

  @NonNull
  public final LinearLayout layoutAlphaStickerView;

  @NonNull
  public final LinearLayout layoutListener;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layoutToolSticker;

  @NonNull
  public final SeekBar seekBarAlphaStickerView;

  @NonNull
  public final TextView textTitleSticker;

  private PfLayoutToolsStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddSticker, @NonNull ImageView imageStickerApply,
      @NonNull ImageView imageStickerCancel, @NonNull LinearLayout layoutAlphaStickerView,
      @NonNull LinearLayout layoutListener, @NonNull LinearLayout layoutToolSticker,
      @NonNull SeekBar seekBarAlphaStickerView, @NonNull TextView textTitleSticker) {
    this.rootView = rootView;
    this.imageAddSticker = imageAddSticker;
    this.imageStickerApply = imageStickerApply;
    this.imageStickerCancel = imageStickerCancel;
    this.layoutAlphaStickerView = layoutAlphaStickerView;
    this.layoutListener = layoutListener;
    this.layoutToolSticker = layoutToolSticker;
    this.seekBarAlphaStickerView = seekBarAlphaStickerView;
    this.textTitleSticker = textTitleSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutToolsStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutToolsStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns the layout root; when attachToParent is true the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.pf_layout_tools_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutToolsStickerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if the first four lookups succeed but layoutListener is absent, id is
    // R.id.layoutListener when the break runs, and the SeekBar and title are never looked up.
    missingId: {
      id = R.id.image_add_sticker;
      ImageView imageAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageAddSticker == null) {
        break missingId;
      }

      id = R.id.image_sticker_apply;
      ImageView imageStickerApply = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerApply == null) {
        break missingId;
      }

      id = R.id.image_sticker_cancel;
      ImageView imageStickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageStickerCancel == null) {
        break missingId;
      }

      id = R.id.layoutAlphaStickerView;
      LinearLayout layoutAlphaStickerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlphaStickerView == null) {
        break missingId;
      }

      id = R.id.layoutListener;
      LinearLayout layoutListener = ViewBindings.findChildViewById(rootView, id);
      if (layoutListener == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so this step can never cause a break and
      // id is left unchanged; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutToolSticker = (LinearLayout) rootView;

      id = R.id.seekBarAlphaStickerView;
      SeekBar seekBarAlphaStickerView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlphaStickerView == null) {
        break missingId;
      }

      id = R.id.text_title_sticker;
      TextView textTitleSticker = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSticker == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; the root is passed twice, as rootView
      // and as layoutToolSticker.
      return new PfLayoutToolsStickerBinding((LinearLayout) rootView, imageAddSticker,
          imageStickerApply, imageStickerCancel, layoutAlphaStickerView, layoutListener,
          layoutToolSticker, seekBarAlphaStickerView, textTitleSticker);
    }
    // Only a break reaches this point, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
