/*
 * Builds or wraps the layout_top_on_165 view tree and keeps typed references to its
 * ConstraintLayout root and ten child views. inflate builds the tree and passes its root to bind;
 * bind can also be called on an existing tree. bind fetches each id in a fixed order and throws at
 * the first missing one, so every field of a returned binding is non-null. Two logo views are
 * bound: a TUNativeImageView and a TextView, and both must be present.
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
import com.torvolia.nativead.api.TUNativeImageView;

public final class LayoutTopOn165Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clCardImage;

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

  private LayoutTopOn165Binding(@NonNull ConstraintLayout rootView, @NonNull CardView clCardImage,
      @NonNull View idView, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull TextView nativeAdDesc, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull TUNativeImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeSelfAdlogo,
      @NonNull RelativeLayout parentCTA) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOn165Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the new root for bind instead of the parent. The
    // parent still supplies layout params. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_top_on_165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn165Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id names exactly that view.
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.idView;
      // No cast is applied here, matching the plain View field type.
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      TUNativeImageView nativeAdLogo = (TUNativeImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.parentCTA;
      RelativeLayout parentCTA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentCTA == null) {
        break missingId;
      }

      // Only reached after all ten lookups found a view. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutTopOn165Binding((ConstraintLayout) rootView, clCardImage, idView,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, nativeSelfAdlogo, parentCTA);
    }
    // For example, if native_self_adlogo is absent, nine lookups pass and the message carries the
    // full resource name of R.id.native_self_adlogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
