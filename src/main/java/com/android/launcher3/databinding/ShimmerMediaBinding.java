/*
 * Binds the shimmer_media layout: a ConstraintLayout root holding twelve required children. They
 * include a card, a plain View, two logo image views, two FrameLayout image areas, title,
 * description and install-button text views, two RelativeLayout containers and the
 * shimmerNative300 ShimmerFrameLayout. bind looks up every child by id in a fixed order and throws
 * on the first one missing, so a binding exists only when all twelve were found. inflate creates
 * the root detached, attaches it only on request, then delegates to bind, so both entry points get
 * the same checks.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvolia.nativead.api.TUNativeImageView;

public final class ShimmerMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clCardImage;

  /**
   * Typed as plain View, so any widget carrying the idView id satisfies the lookup. No narrower
   * type is checked.
   */
  @NonNull
  public final View idView;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TUNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout parentCTA;

  @NonNull
  public final RelativeLayout rlNativeContent;

  @NonNull
  public final ShimmerFrameLayout shimmerNative300;

  private ShimmerMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clCardImage,
      @NonNull View idView, @NonNull ImageView ivAdLogo,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TUNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout parentCTA, @NonNull RelativeLayout rlNativeContent,
      @NonNull ShimmerFrameLayout shimmerNative300) {
    this.rootView = rootView;
    this.clCardImage = clCardImage;
    this.idView = idView;
    this.ivAdLogo = ivAdLogo;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.parentCTA = parentCTA;
    this.rlNativeContent = rlNativeContent;
    this.shimmerNative300 = shimmerNative300;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind needs. The parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.shimmer_media, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMediaBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the same order as the fields are declared, and the first missing
    // one ends the block. For example, with both ivAdLogo and parentCTA absent, the message names
    // ivAdLogo.
    missingId: {
      id = R.id.clCardImage;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup. In that case the first lookup already fails.
      CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.idView;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.ivAdLogo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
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

      id = R.id.native_ad_logo;
      // The generic result is cast to TUNativeImageView on assignment, so a view with this id of
      // another class throws ClassCastException rather than reaching the missing-id path.
      TUNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.parentCTA;
      RelativeLayout parentCTA = ViewBindings.findChildViewById(rootView, id);
      if (parentCTA == null) {
        break missingId;
      }

      id = R.id.rlNativeContent;
      RelativeLayout rlNativeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContent == null) {
        break missingId;
      }

      // This is the last lookup. If only shimmerNative300 is missing, the eleven earlier lookups
      // succeed and the error names shimmerNative300.
      id = R.id.shimmerNative300;
      ShimmerFrameLayout shimmerNative300 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNative300 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all children are found, so a wrong root type
      // surfaces last.
      return new ShimmerMediaBinding((ConstraintLayout) rootView, clCardImage, idView, ivAdLogo,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, parentCTA, rlNativeContent, shimmerNative300);
    }
    // id holds the lookup that broke out of the block, and getResourceName gives its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
