/*
 * Holds typed references to the child views of the shimmer_native_100 layout, so callers can reach
 * them without their own id lookups. Both inflate methods end in bind, and bind can also be called
 * on a root that is already inflated. It looks up nine child ids in a fixed order and builds the
 * object only when every one is found. All fields are final and set once in the private
 * constructor, so a binding never changes after bind returns.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerNative100Binding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the layout root itself, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clCardImage;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivLogoAd;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ShimmerFrameLayout shimmer100;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view;
   * the constructor stores its arguments as given.
   */
  private ShimmerNative100Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clCardImage, @NonNull CardView header, @NonNull ImageView ivLogoAd,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmer100) {
    this.rootView = rootView;
    this.clCardImage = clCardImage;
    this.header = header;
    this.ivLogoAd = ivLogoAd;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmer100 = shimmer100;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNative100Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNative100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // addView below does any attaching, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.shimmer_native_100, parent, false);
    // When attachToParent is true, parent is dereferenced, so callers must pass a non-null parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNative100Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, and the
    // code after the block turns that id into the error. Lookups follow field order, so if both
    // header and ivLogoAd are absent, header is the one reported and no later lookup runs.
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivLogoAd;
      ImageView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAd == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_100;
      ShimmerFrameLayout shimmer100 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer100 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShimmerNative100Binding((ConstraintLayout) rootView, clCardImage, header, ivLogoAd,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdTitle,
          shimmer100);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing header yields a
    // message ending in :id/header rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
