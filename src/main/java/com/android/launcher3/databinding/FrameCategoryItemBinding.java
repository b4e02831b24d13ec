/*
 * Binds a frame category list item whose RelativeLayout root contains a CardView, an image, a
 * SpinKit progress view and a text view. inflate delegates to bind, which searches for four
 * children by id and builds the binding once all are found. relativeContent is not searched for;
 * bind fills it with the root itself, so it and getRoot return the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FrameCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final AppCompatImageView imgRecy;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching the tree.
   */
  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtRecy;

  private FrameCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView6,
      @NonNull AppCompatImageView imgRecy, @NonNull RelativeLayout relativeContent,
      @NonNull SpinKitView spinKit, @NonNull TextView txtRecy) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.imgRecy = imgRecy;
    this.relativeContent = relativeContent;
    this.spinKit = spinKit;
    this.txtRecy = txtRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the item's RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.frame_category_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id set to the id being searched. The messages below can only
    // name card_view6, img_recy, spin_kit or txt_recy, because relativeContent involves no lookup.
    missingId: {
      id = R.id.card_view6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.img_recy;
      AppCompatImageView imgRecy = ViewBindings.findChildViewById(rootView, id);
      if (imgRecy == null) {
        break missingId;
      }

      // Set from the root, not from a search, so it cannot take the missing-id path. A root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout relativeContent = (RelativeLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txt_recy;
      TextView txtRecy = ViewBindings.findChildViewById(rootView, id);
      if (txtRecy == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relativeContent, so both fields refer to one
      // view.
      return new FrameCategoryItemBinding((RelativeLayout) rootView, cardView6, imgRecy,
          relativeContent, spinKit, txtRecy);
    }
    // Example: when spin_kit is absent, the card and image lookups have succeeded and
    // relativeContent was already set, so id equals R.id.spin_kit and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
