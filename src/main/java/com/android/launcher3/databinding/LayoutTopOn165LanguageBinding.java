/*
 * Builds or wraps the layout_top_on_165_language view tree and binds the same ten ids and view
 * types as LayoutTopOn165Binding, under a ConstraintLayout root. Both inflate overloads create the
 * tree from that layout resource and pass its root to bind; bind also accepts a tree inflated
 * elsewhere. bind checks each id in a fixed order and throws at the first missing one, so a
 * returned binding has all fields non-null. The private constructor means bind is the only way to
 * obtain an instance.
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

public final class LayoutTopOn165LanguageBinding implements ViewBinding {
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

  private LayoutTopOn165LanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clCardImage, @NonNull View idView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TUNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull TextView nativeSelfAdlogo, @NonNull RelativeLayout parentCTA) {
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
  public static LayoutTopOn165LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn165LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root itself, which bind requires, rather than the
    // parent. attachToParent true with a null parent fails at addView, so callers pass a parent
    // whenever they ask for attachment.
    View root = inflater.inflate(R.layout.layout_top_on_165_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn165LanguageBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this labeled block. Any failed lookup breaks out with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.clCardImage;
      CardView clCardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.idView;
      // Fetched without a cast, consistent with the plain View field.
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

      // All ten views were found. The cast rejects a root that is not a ConstraintLayout with
      // ClassCastException.
      return new LayoutTopOn165LanguageBinding((ConstraintLayout) rootView, clCardImage, idView,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, nativeSelfAdlogo, parentCTA);
    }
    // The int id becomes a readable package:id/name string. For example, a layout missing only
    // clCardImage fails on the first lookup and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
