/*
 * Builds or wraps the layout_top_on_100_splash view tree and keeps typed references to ten child
 * views under a RelativeLayout root, among them a TUNativeImageView logo and a RelativeLayout
 * named parentCTA. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind searches for the ten ids in a fixed order and throws on the first one
 * absent, so a constructed binding never holds a null field. The constructor is private, so bind
 * is the only path that creates an instance.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.torvolia.nativead.api.TUNativeImageView;

public final class LayoutTopOn100SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * Declared as TUNativeImageView, so bind's cast throws ClassCastException if the layout places a
   * different view type under native_ad_logo.
   */
  @NonNull
  public final TUNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout parentCTA;

  private LayoutTopOn100SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImage, @NonNull LinearLayout imageContainer,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull TUNativeImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull RelativeLayout parentCTA) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageContainer = imageContainer;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.parentCTA = parentCTA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOn100SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which skips attachment. The resulting root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn100SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the new root, which bind needs, instead of the
    // parent. The parent is still passed so layout params are generated for it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_top_on_100_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn100SplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up under rootView and breaks out of this labeled block on
    // null. Success returns from inside the block, so the code after it runs only after a failed
    // lookup.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      id = R.id.native_ad_from;
      TextView nativeAdFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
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

      id = R.id.parentCTA;
      RelativeLayout parentCTA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentCTA == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The root itself is cast, so a tree whose top view
      // is not a RelativeLayout is rejected with ClassCastException.
      return new LayoutTopOn100SplashBinding((RelativeLayout) rootView, cardImage, imageContainer,
          nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn,
          nativeAdLogo, nativeAdTitle, parentCTA);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    // For example, a layout missing only parentCTA passes nine lookups and reports the parentCTA
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
