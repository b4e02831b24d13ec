/*
 * Binds the layout_shimmer_200 placeholder layout, whose root is a ShimmerFrameLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind looks up seven children by id and
 * throws at the first one missing. The root itself fills two of the resulting fields. Callers use
 * getRoot or shimmerNative300 for the shimmer container and the other fields for the placeholder
 * pieces.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmer200Binding implements ViewBinding {
  /**
   * The same object as shimmerNative300, because bind assigns the root to both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView clCardImage;

  @NonNull
  public final ImageView ivLogoAd;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final View rlNativeContent;

  /**
   * Refers to the root view rather than a child, so getRoot and this field return one instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNative300;

  private LayoutShimmer200Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView clCardImage, @NonNull ImageView ivLogoAd, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle, @NonNull View rlNativeContent,
      @NonNull ShimmerFrameLayout shimmerNative300) {
    this.rootView = rootView;
    this.clCardImage = clCardImage;
    this.ivLogoAd = ivLogoAd;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.rlNativeContent = rlNativeContent;
    this.shimmerNative300 = shimmerNative300;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmer200Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmer200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is kept off and done by addView instead, which dereferences
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmer200Binding bind(@NonNull View rootView) {
    int id;
    // Any break in this block skips construction and lands on the throw. For example, if
    // native_ad_image is absent, the three lookups after it are skipped and its name is reported.
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.ivLogoAd;
      ImageView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAd == null) {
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

      id = R.id.rlNativeContent;
      // Declared as a plain View, so the lookup accepts any widget type with this id.
      View rlNativeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContent == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because findChildViewById searches only below
      // the root and would never return the root itself.
      ShimmerFrameLayout shimmerNative300 = (ShimmerFrameLayout) rootView;

      // Both root arguments are the same cast object; a root of any other type throws
      // ClassCastException here.
      return new LayoutShimmer200Binding((ShimmerFrameLayout) rootView, clCardImage, ivLogoAd,
          nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdTitle, rlNativeContent,
          shimmerNative300);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
