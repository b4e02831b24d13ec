/*
 * Binds the saved-photo screen layout, whose root is a ScrollView, to typed references for its
 * share buttons, navigation images, photo card, ad containers and path text. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both routes end in bind, which looks up each required view by ID in a fixed order and
 * throws as soon as one is absent. The nativeAd region is held as its own ShimmerNative165Binding
 * rather than a plain view. All fields are final and are set once by the private constructor,
 * which only bind calls.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfActivitySavedPhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final LinearLayout btnMessenger;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnShareMore;

  @NonNull
  public final LinearLayout btnTwitter;

  @NonNull
  public final LinearLayout btnWhatsapp;

  @NonNull
  public final CardView cardSavePhoto;

  @NonNull
  public final AppCompatImageView imagePhotoSaved;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewHome;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * Holds the binding object for the ad region rather than a View, so the views inside that region
   * are reached through this object.
   */
  @NonNull
  public final ShimmerNative165Binding nativeAd;

  @NonNull
  public final RelativeLayout relativeAd;

  @NonNull
  public final TextView tvPath;

  /**
   * Private so that instances are only built by bind, after every required view has been found.
   */
  private PfActivitySavedPhotoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnFacebook, @NonNull LinearLayout btnInstagram,
      @NonNull LinearLayout btnMessenger, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnShareMore, @NonNull LinearLayout btnTwitter,
      @NonNull LinearLayout btnWhatsapp, @NonNull CardView cardSavePhoto,
      @NonNull AppCompatImageView imagePhotoSaved, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewHome, @NonNull LinearLayout linearAd,
      @NonNull ShimmerNative165Binding nativeAd, @NonNull RelativeLayout relativeAd,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMessenger = btnMessenger;
    this.btnShare = btnShare;
    this.btnShareMore = btnShareMore;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.cardSavePhoto = cardSavePhoto;
    this.imagePhotoSaved = imagePhotoSaved;
    this.imageViewBack = imageViewBack;
    this.imageViewHome = imageViewHome;
    this.linearAd = linearAd;
    this.nativeAd = nativeAd;
    this.relativeAd = relativeAd;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivitySavedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivitySavedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent;
    // the parent, when given, still supplies layout params. Attaching is done by hand below so
    // that bind always receives the layout root.
    View root = inflater.inflate(R.layout.pf_activity_saved_photo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivitySavedPhotoBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported after the block.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path. At
    // that point id still names the view that was not found.
    missingId: {
      id = R.id.btn_facebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_messenger;
      LinearLayout btnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnMessenger == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_more;
      LinearLayout btnShareMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMore == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      LinearLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      LinearLayout btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardSavePhoto;
      CardView cardSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardSavePhoto == null) {
        break missingId;
      }

      id = R.id.image_photo_saved;
      AppCompatImageView imagePhotoSaved = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoSaved == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewHome;
      AppCompatImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Fetched as a plain View because it is treated as the root of the layout that
      // ShimmerNative165Binding describes, and is bound to that class next.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Runs before the relative_ad and tv_Path lookups, so if this call throws, those two views
      // are never checked.
      ShimmerNative165Binding binding_nativeAd = ShimmerNative165Binding.bind(nativeAd);

      id = R.id.relative_ad;
      RelativeLayout relativeAd = ViewBindings.findChildViewById(rootView, id);
      if (relativeAd == null) {
        break missingId;
      }

      id = R.id.tv_Path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here, even when all the children are found.
      return new PfActivitySavedPhotoBinding((ScrollView) rootView, btnFacebook, btnInstagram,
          btnMessenger, btnShare, btnShareMore, btnTwitter, btnWhatsapp, cardSavePhoto,
          imagePhotoSaved, imageViewBack, imageViewHome, linearAd, binding_nativeAd, relativeAd,
          tvPath);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string. For example, if
    // btn_facebook is found but btn_instagram is not, the block breaks with id =
    // R.id.btn_instagram, and the thrown message ends in ":id/btn_instagram".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
