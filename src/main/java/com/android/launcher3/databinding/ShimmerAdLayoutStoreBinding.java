/*
 * Binds the shimmer_ad_layout_store layout: a ConstraintLayout root holding a card header, an
 * image area, title, description, logo and install-button text views, and a ShimmerFrameLayout.
 * All seven children are required. bind looks them up in a fixed order and throws on the first one
 * not found, naming its id. inflate creates the root detached, optionally adds it to the parent,
 * then delegates to bind, so both entry points share the same checks.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdLayoutStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeSelfAdlogo;

  /**
   * The shimmer container is held like any other child. This binding neither starts nor stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerAdLayoutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView header, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull TextView nativeAdDesc, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeSelfAdlogo,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.header = header;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdLayoutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAdLayoutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind relies on. The parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.shimmer_ad_layout_store, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAdLayoutStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header, image area, desc, install button, title, logo, shimmer. If
    // both title and shimmer are missing, the error names native_ad_title, because the first
    // failure ends the block.
    missingId: {
      id = R.id.header;
      // findChildViewById searches only below the root, so a root whose own id matches is not
      // returned. A root that is not a ViewGroup yields null, which sends control to the error
      // path.
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type shows up only after all seven
      // children have been found.
      return new ShimmerAdLayoutStoreBinding((ConstraintLayout) rootView, header,
          nativeAdContentImageArea, nativeAdDesc, nativeAdInstallBtn, nativeAdTitle,
          nativeSelfAdlogo, shimmer);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
