/*
 * Holds typed references to the views of an ad card layout rooted in a ConstraintLayout, including
 * a RelativeLayout field named parentCTA. inflate always hands the inflated root to bind. bind
 * resolves eleven child IDs one after another and builds the binding only when none is absent.
 * Because the private constructor is reached only from that success path, every public field is
 * non-null once a binding exists.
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
import com.torvolia.nativead.api.TUNativeImageView;

public final class LayoutTopOn300Binding implements ViewBinding {
  /**
   * Same object as the view given to bind; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clCardImage;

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

  /**
   * Private; bind is its only caller and passes the views in field order. Adding a view means
   * changing the field, this signature and the call in bind together.
   */
  private LayoutTopOn300Binding(@NonNull ConstraintLayout rootView, @NonNull CardView clCardImage,
      @NonNull View idView, @NonNull ImageView ivAdLogo,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TUNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout parentCTA, @NonNull RelativeLayout rlNativeContent) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOn300Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, which keeps the returned view the
    // layout's own root instead of the parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_top_on_300, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn300Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // A break from any check leaves id holding the ID that was not found. For example, if the
    // first nine views exist but parentCTA does not, id equals R.id.parentCTA when the block
    // exits, and rlNativeContent is never searched for.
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

      // Only reached when all eleven lookups found a view. The cast of the root to
      // ConstraintLayout is checked here and throws ClassCastException for any other root type.
      return new LayoutTopOn300Binding((ConstraintLayout) rootView, clCardImage, idView, ivAdLogo,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, parentCTA, rlNativeContent);
    }
    // Converts the ID that failed into its resource name for the exception text, so the missing
    // view can be located by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
