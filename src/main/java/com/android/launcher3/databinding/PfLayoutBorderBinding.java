/*
 * Holds typed references to the views of the pf_layout_border layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and call bind on its root. bind looks up
 * two image views, a LinearLayout and three SeekBars, in that order. The root itself becomes the
 * layoutBorder field. If any lookup fails, an exception names the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutBorderBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is also stored as layoutBorder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView borderApply;

  @NonNull
  public final ImageView borderCancel;

  /**
   * Taken from the root rather than looked up by id, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutBorder;

  @NonNull
  public final LinearLayout layoutBorderCorner;

  @NonNull
  public final SeekBar seekBarCornerBorder;

  @NonNull
  public final SeekBar seekBarSizeBorder;

  @NonNull
  public final SeekBar seekBarSpaceBorder;

  private PfLayoutBorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView borderApply,
      @NonNull ImageView borderCancel, @NonNull RelativeLayout layoutBorder,
      @NonNull LinearLayout layoutBorderCorner, @NonNull SeekBar seekBarCornerBorder,
      @NonNull SeekBar seekBarSizeBorder, @NonNull SeekBar seekBarSpaceBorder) {
    this.rootView = rootView;
    this.borderApply = borderApply;
    this.borderCancel = borderCancel;
    this.layoutBorder = layoutBorder;
    this.layoutBorderCorner = layoutBorderCorner;
    this.seekBarCornerBorder = seekBarCornerBorder;
    this.seekBarSizeBorder = seekBarSizeBorder;
    this.seekBarSpaceBorder = seekBarSpaceBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when asked to; parent only supplies layout params here.
    // addView attaches afterward and throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pf_layout_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutBorderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the failed view. For
    // example, with borderApply found and borderCancel missing, the message names borderCancel and
    // the seek bars are never looked up.
    missingId: {
      id = R.id.borderApply;
      ImageView borderApply = ViewBindings.findChildViewById(rootView, id);
      if (borderApply == null) {
        break missingId;
      }

      id = R.id.borderCancel;
      ImageView borderCancel = ViewBindings.findChildViewById(rootView, id);
      if (borderCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, after the two
      // image lookups have succeeded.
      RelativeLayout layoutBorder = (RelativeLayout) rootView;

      id = R.id.layoutBorderCorner;
      LinearLayout layoutBorderCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorderCorner == null) {
        break missingId;
      }

      id = R.id.seekBarCornerBorder;
      SeekBar seekBarCornerBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCornerBorder == null) {
        break missingId;
      }

      id = R.id.seekBarSizeBorder;
      SeekBar seekBarSizeBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSizeBorder == null) {
        break missingId;
      }

      id = R.id.seekBarSpaceBorder;
      SeekBar seekBarSpaceBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpaceBorder == null) {
        break missingId;
      }

      // rootView and layoutBorder receive the same root object.
      return new PfLayoutBorderBinding((RelativeLayout) rootView, borderApply, borderCancel,
          layoutBorder, layoutBorderCorner, seekBarCornerBorder, seekBarSizeBorder,
          seekBarSpaceBorder);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
