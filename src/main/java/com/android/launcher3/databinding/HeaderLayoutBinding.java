/*
 * Creates or wraps the header_layout layout. Its root is a LinearLayout containing two
 * AppCompatImageView children and a TextView. inflate only creates the hierarchy and delegates to
 * bind, which looks up the children by id in a fixed order and throws a NullPointerException
 * naming the first one not found. viewFlipperHeader is the root view itself rather than a
 * looked-up child.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearViewFlipper;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Same object as rootView, because bind casts the root instead of searching, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout viewFlipperHeader;

  @NonNull
  public final TextView viewFlipperTitleText;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearViewFlipper, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout viewFlipperHeader, @NonNull TextView viewFlipperTitleText) {
    this.rootView = rootView;
    this.clearViewFlipper = clearViewFlipper;
    this.ivBack = ivBack;
    this.viewFlipperHeader = viewFlipperHeader;
    this.viewFlipperTitleText = viewFlipperTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clear_view_flipper;
      AppCompatImageView clearViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (clearViewFlipper == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The header is taken as the root itself, so there is no lookup here that could fail and no
      // id to record for it.
      LinearLayout viewFlipperHeader = (LinearLayout) rootView;

      id = R.id.view_flipper_title_text;
      TextView viewFlipperTitleText = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTitleText == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((LinearLayout) rootView, clearViewFlipper, ivBack,
          viewFlipperHeader, viewFlipperTitleText);
    }
    // Example: if ivBack is absent, id is R.id.ivBack, the message names it, and
    // view_flipper_title_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
