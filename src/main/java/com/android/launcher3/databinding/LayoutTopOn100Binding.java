/*
 * Builds or wraps the layout_top_on_100 view tree and holds typed references to its
 * ConstraintLayout root and eight named child views. Callers either call inflate, which builds the
 * tree from the layout resource and passes its root to bind, or call bind directly on a tree they
 * already have. bind looks up each child by id in a fixed order and throws at the first one it
 * cannot find, so a returned binding has every field set. All fields are final and assigned once
 * in the private constructor, so one binding stays tied to one view tree.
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

public final class LayoutTopOn100Binding implements ViewBinding {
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

  private LayoutTopOn100Binding(@NonNull ConstraintLayout rootView, @NonNull CardView clCardImage,
      @NonNull CardView header, @NonNull ImageView ivLogoAd,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.clCardImage = clCardImage;
    this.header = header;
    this.ivLogoAd = ivLogoAd;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOn100Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attach is fixed to false so
    // inflate returns the new root rather than the parent. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_top_on_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn100Binding bind(@NonNull View rootView) {
    // Set before every lookup, so a break out of the labeled block leaves it holding the id of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivLogoAd;
      ImageView ivLogoAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAd == null) {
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

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutTopOn100Binding((ConstraintLayout) rootView, clCardImage, header, ivLogoAd,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn,
          nativeAdTitle);
    }
    // For example, if the layout lacks native_ad_desc, the first four lookups pass and id is left
    // at R.id.native_ad_desc. The message then ends with that id's full resource name, in
    // package:id/native_ad_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
