/*
 * Holds typed references to the eleven child views of the shimmer_native_165 layout, among them a
 * plain View, a RelativeLayout and a TUNativeImageView, alongside its ConstraintLayout root. The
 * two inflate methods inflate that layout and pass the root to bind, which can also be called
 * directly on an existing root. bind looks up each id in field order and constructs the object
 * only if none is missing. The fields are final, so the references are fixed once bind returns.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ShimmerNative165Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the root passed to bind, not a view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clCardImage;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the idView id.
   */
  @NonNull
  public final View idView;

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
  public final TextView nativeSelfAdlogo;

  @NonNull
  public final RelativeLayout parentCTA;

  @NonNull
  public final ShimmerFrameLayout shimmerNative165;

  /**
   * Private; only bind calls it, after confirming that each argument was found, so no null checks
   * happen here.
   */
  private ShimmerNative165Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clCardImage, @NonNull View idView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TUNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull TextView nativeSelfAdlogo, @NonNull RelativeLayout parentCTA,
      @NonNull ShimmerFrameLayout shimmerNative165) {
    this.rootView = rootView;
    this.clCardImage = clCardImage;
    this.idView = idView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.parentCTA = parentCTA;
    this.shimmerNative165 = shimmerNative165;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNative165Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNative165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only shapes the layout params and
    // bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_native_165, parent, false);
    // parent is dereferenced on this path, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNative165Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id still holding the id that failed, which the code after
    // the block reports. Because lookups run in field order, if native_ad_desc and parentCTA are
    // both absent, native_ad_desc is the one named and parentCTA is never looked up.
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.idView;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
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
      // The lookup result is assigned to a TUNativeImageView, so a view of another class under
      // native_ad_logo throws ClassCastException here instead of the missing-view error.
      TUNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.parentCTA;
      RelativeLayout parentCTA = ViewBindings.findChildViewById(rootView, id);
      if (parentCTA == null) {
        break missingId;
      }

      id = R.id.shimmer_native_165;
      ShimmerFrameLayout shimmerNative165 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNative165 == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have returned non-null views; the root cast throws
      // ClassCastException if rootView is another layout type.
      return new ShimmerNative165Binding((ConstraintLayout) rootView, clCardImage, idView,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, nativeSelfAdlogo, parentCTA, shimmerNative165);
    }
    // The id is resolved to a package:id/entry name, so the message names the first missing view
    // rather than printing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
