/*
 * Maps the gradient background editor layout, rooted in a LinearLayout, to twenty typed view
 * fields covering color cards, image views, option rows, a seek bar and text labels. Views come
 * either from inflate, which builds the tree and forwards its root, or from bind applied to a tree
 * built elsewhere. bind looks up each id in turn and stops at the first missing one. The
 * constructor runs only after all twenty are found, and it stores them in the same order as the
 * fields and the lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class StoreFragmentGradientBackgroundBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the twenty public fields below all refer to views found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardEndColor;

  @NonNull
  public final CardView cardStartColor;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgFlip;

  /**
   * Declared as ShapeableImageView, not ImageView, so the view with that id in the layout must be
   * of that type or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgResult;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout layOrintation;

  @NonNull
  public final LinearLayout layRadius;

  @NonNull
  public final ImageView rdl;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final SeekBar seekRadial;

  @NonNull
  public final TextView tvLinear;

  @NonNull
  public final TextView tvRadial;

  @NonNull
  public final TextView txtEndColor;

  @NonNull
  public final TextView txtStartColor;

  /**
   * Many arguments share a type, with eight ImageViews and four TextViews among them, so two
   * arguments swapped in the call would still compile. Their order must match the field order.
   */
  private StoreFragmentGradientBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardEndColor, @NonNull CardView cardStartColor, @NonNull ImageView img1,
      @NonNull ImageView img3, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView imgEnd, @NonNull ImageView imgFlip,
      @NonNull ShapeableImageView imgResult, @NonNull ImageView imgStart,
      @NonNull LinearLayout layOrintation, @NonNull LinearLayout layRadius,
      @NonNull ImageView rdl, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull SeekBar seekRadial, @NonNull TextView tvLinear, @NonNull TextView tvRadial,
      @NonNull TextView txtEndColor, @NonNull TextView txtStartColor) {
    this.rootView = rootView;
    this.cardEndColor = cardEndColor;
    this.cardStartColor = cardStartColor;
    this.img1 = img1;
    this.img3 = img3;
    this.img5 = img5;
    this.img6 = img6;
    this.imgEnd = imgEnd;
    this.imgFlip = imgFlip;
    this.imgResult = imgResult;
    this.imgStart = imgStart;
    this.layOrintation = layOrintation;
    this.layRadius = layRadius;
    this.rdl = rdl;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.seekRadial = seekRadial;
    this.tvLinear = tvLinear;
    this.tvRadial = tvRadial;
    this.txtEndColor = txtEndColor;
    this.txtStartColor = txtStartColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentGradientBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentGradientBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after a detached inflate keeps root the layout's own root view,
    // which bind requires for its LinearLayout cast.
    View root = inflater.inflate(R.layout.store_fragment_gradient_background, parent, false);
    // A true attachToParent with a null parent throws at this call, because addView is invoked on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentGradientBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in the order listed; the first null breaks out with id set to that view's
    // id, so the exception names only that first absent view, even when several are missing.
    missingId: {
      id = R.id.cardEndColor;
      CardView cardEndColor = ViewBindings.findChildViewById(rootView, id);
      if (cardEndColor == null) {
        break missingId;
      }

      id = R.id.cardStartColor;
      CardView cardStartColor = ViewBindings.findChildViewById(rootView, id);
      if (cardStartColor == null) {
        break missingId;
      }

      // Resource ids with underscores, such as img_1, are paired with camel-cased fields such as
      // img1. Renaming an id in the layout means updating the reference here as well.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_flip;
      ImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgFlip == null) {
        break missingId;
      }

      // The lookup result is assigned to ShapeableImageView, so a plain ImageView carrying this id
      // would throw ClassCastException at this assignment rather than break out.
      id = R.id.img_result;
      ShapeableImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.lay_orintation;
      LinearLayout layOrintation = ViewBindings.findChildViewById(rootView, id);
      if (layOrintation == null) {
        break missingId;
      }

      id = R.id.lay_radius;
      LinearLayout layRadius = ViewBindings.findChildViewById(rootView, id);
      if (layRadius == null) {
        break missingId;
      }

      id = R.id.rdl;
      ImageView rdl = ViewBindings.findChildViewById(rootView, id);
      if (rdl == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.seek_radial;
      SeekBar seekRadial = ViewBindings.findChildViewById(rootView, id);
      if (seekRadial == null) {
        break missingId;
      }

      id = R.id.tvLinear;
      TextView tvLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvLinear == null) {
        break missingId;
      }

      id = R.id.tvRadial;
      TextView tvRadial = ViewBindings.findChildViewById(rootView, id);
      if (tvRadial == null) {
        break missingId;
      }

      id = R.id.txt_EndColor;
      TextView txtEndColor = ViewBindings.findChildViewById(rootView, id);
      if (txtEndColor == null) {
        break missingId;
      }

      id = R.id.txt_StartColor;
      TextView txtStartColor = ViewBindings.findChildViewById(rootView, id);
      if (txtStartColor == null) {
        break missingId;
      }

      // Positional arguments follow the field order exactly; keep this list aligned with the
      // constructor when adding or removing views.
      return new StoreFragmentGradientBackgroundBinding((LinearLayout) rootView, cardEndColor,
          cardStartColor, img1, img3, img5, img6, imgEnd, imgFlip, imgResult, imgStart,
          layOrintation, layRadius, rdl, rl5, rl6, seekRadial, tvLinear, tvRadial, txtEndColor,
          txtStartColor);
    }
    // Reached only after a break; getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
