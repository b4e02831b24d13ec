/*
 * Binds the views of the frame list screen into typed, non-null fields: a back image, a title, a
 * RecyclerView of frames, ad containers, a shadow view and the binding of an included shimmer
 * layout. inflate builds R.layout.pf_activity_photo_frame and passes the root to bind. bind checks
 * each id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws an exception that names the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfActivityPhotoFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final RecyclerView rcvSeeAllFrames;

  @NonNull
  public final RelativeLayout relativeAd;

  @NonNull
  public final RelativeLayout rootTitleBar;

  /**
   * Binding of the included shimmer layout rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ShimmerNative100Binding shimmerNative;

  @NonNull
  public final TextView textActionBarTitle;

  /**
   * Kept as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View viewShadow;

  private PfActivityPhotoFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull LinearLayout linearAd,
      @NonNull RecyclerView rcvSeeAllFrames, @NonNull RelativeLayout relativeAd,
      @NonNull RelativeLayout rootTitleBar, @NonNull ShimmerNative100Binding shimmerNative,
      @NonNull TextView textActionBarTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.linearAd = linearAd;
    this.rcvSeeAllFrames = rcvSeeAllFrames;
    this.relativeAd = relativeAd;
    this.rootTitleBar = rootTitleBar;
    this.shimmerNative = shimmerNative;
    this.textActionBarTitle = textActionBarTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; the parent only supplies
    // layout params. Attaching happens manually below, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pf_activity_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityPhotoFrameBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it, so only that one view is named
    // even if later ones are also absent.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.rcvSeeAllFrames;
      RecyclerView rcvSeeAllFrames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvSeeAllFrames == null) {
        break missingId;
      }

      id = R.id.relative_ad;
      RelativeLayout relativeAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAd == null) {
        break missingId;
      }

      id = R.id.root_title_bar;
      RelativeLayout rootTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootTitleBar == null) {
        break missingId;
      }

      id = R.id.shimmer_native;
      // The include is found as a plain View by its include id, then handed to
      // ShimmerNative100Binding.bind; an exception from that call propagates unchanged.
      View shimmerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNative == null) {
        break missingId;
      }
      ShimmerNative100Binding binding_shimmerNative = ShimmerNative100Binding.bind(shimmerNative);

      id = R.id.text_action_bar_title;
      TextView textActionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textActionBarTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // type fails here with ClassCastException.
      return new PfActivityPhotoFrameBinding((RelativeLayout) rootView, imageBack, linearAd,
          rcvSeeAllFrames, relativeAd, rootTitleBar, binding_shimmerNative, textActionBarTitle,
          viewShadow);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
