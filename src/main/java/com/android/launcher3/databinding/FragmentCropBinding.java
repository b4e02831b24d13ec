/*
 * Binds the fragment_crop layout into one holder of twenty public references: a crop view, a ratio
 * list, several image views, text views and layouts, and a nested banner binding. A caller reaches
 * the holder only through bind, either called directly on an existing root or at the end of
 * inflate. bind checks each id in the same order as the fields and stops at the first one it
 * cannot find. It then throws with that id's resource name instead of returning a partly filled
 * holder. Once built, every reference is final, so a holder always reflects the one view tree it
 * was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.isseiaoki.simplecropview.CropImageView;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmAdjust;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView imageViewCloseCrop;

  @NonNull
  public final AppCompatImageView imageViewSaveCrop;

  @NonNull
  public final AppCompatImageView imageViewToolH;

  @NonNull
  public final AppCompatImageView imageViewToolIcon;

  @NonNull
  public final AppCompatImageView imageViewToolIcon90;

  @NonNull
  public final AppCompatImageView imageViewToolV;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearLayoutRotate;

  @NonNull
  public final RecyclerView recyclerViewRatio;

  @NonNull
  public final RelativeLayout relativeLayouRotate90;

  @NonNull
  public final RelativeLayout relativeLayoutHFlip;

  @NonNull
  public final RelativeLayout relativeLayoutRotate;

  @NonNull
  public final RelativeLayout relativeLayoutVFlip;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ShimmerBannerBinding shimmerAd;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewToolName;

  @NonNull
  public final TextView textViewToolName90;

  /**
   * Private, so instances come only from bind, which has already checked every lookup; the
   * parameter order matches the field order and the argument list at the end of bind.
   */
  private FragmentCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutConfirmAdjust, @NonNull CropImageView cropImageView,
      @NonNull AppCompatImageView imageViewCloseCrop,
      @NonNull AppCompatImageView imageViewSaveCrop, @NonNull AppCompatImageView imageViewToolH,
      @NonNull AppCompatImageView imageViewToolIcon,
      @NonNull AppCompatImageView imageViewToolIcon90, @NonNull AppCompatImageView imageViewToolV,
      @NonNull LinearLayout linearAd, @NonNull LinearLayout linearLayoutRotate,
      @NonNull RecyclerView recyclerViewRatio, @NonNull RelativeLayout relativeLayouRotate90,
      @NonNull RelativeLayout relativeLayoutHFlip, @NonNull RelativeLayout relativeLayoutRotate,
      @NonNull RelativeLayout relativeLayoutVFlip, @NonNull RelativeLayout rlBanner,
      @NonNull ShimmerBannerBinding shimmerAd, @NonNull TextView textViewTitle,
      @NonNull TextView textViewToolName, @NonNull TextView textViewToolName90) {
    this.rootView = rootView;
    this.constraintLayoutConfirmAdjust = constraintLayoutConfirmAdjust;
    this.cropImageView = cropImageView;
    this.imageViewCloseCrop = imageViewCloseCrop;
    this.imageViewSaveCrop = imageViewSaveCrop;
    this.imageViewToolH = imageViewToolH;
    this.imageViewToolIcon = imageViewToolIcon;
    this.imageViewToolIcon90 = imageViewToolIcon90;
    this.imageViewToolV = imageViewToolV;
    this.linearAd = linearAd;
    this.linearLayoutRotate = linearLayoutRotate;
    this.recyclerViewRatio = recyclerViewRatio;
    this.relativeLayouRotate90 = relativeLayouRotate90;
    this.relativeLayoutHFlip = relativeLayoutHFlip;
    this.relativeLayoutRotate = relativeLayoutRotate;
    this.relativeLayoutVFlip = relativeLayoutVFlip;
    this.rlBanner = rlBanner;
    this.shimmerAd = shimmerAd;
    this.textViewTitle = textViewTitle;
    this.textViewToolName = textViewToolName;
    this.textViewToolName90 = textViewToolName90;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater size the root with parent's layout params while
    // leaving attachment to the addView below; bind then runs whether or not the root was
    // attached.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id that failed, which the
    // error message below turns into a resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, so
      // rootView's own id is never matched by these lookups.
      id = R.id.constraint_layout_confirm_adjust;
      ConstraintLayout constraintLayoutConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmAdjust == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseCrop;
      AppCompatImageView imageViewCloseCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseCrop == null) {
        break missingId;
      }

      id = R.id.imageViewSaveCrop;
      AppCompatImageView imageViewSaveCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveCrop == null) {
        break missingId;
      }

      id = R.id.image_view_tool_h;
      AppCompatImageView imageViewToolH = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolH == null) {
        break missingId;
      }

      id = R.id.image_view_tool_icon;
      AppCompatImageView imageViewToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      id = R.id.image_view_tool_icon90;
      AppCompatImageView imageViewToolIcon90 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon90 == null) {
        break missingId;
      }

      id = R.id.image_view_tool_v;
      AppCompatImageView imageViewToolV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolV == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, so the same linear_ad id used in other
      // layouts is told apart here only by searching under this rootView.
      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearLayoutRotate;
      LinearLayout linearLayoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRotate == null) {
        break missingId;
      }

      id = R.id.recycler_view_ratio;
      RecyclerView recyclerViewRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRatio == null) {
        break missingId;
      }

      id = R.id.relativeLayouRotate90;
      RelativeLayout relativeLayouRotate90 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayouRotate90 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHFlip;
      RelativeLayout relativeLayoutHFlip = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHFlip == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRotate;
      RelativeLayout relativeLayoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRotate == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVFlip;
      RelativeLayout relativeLayoutVFlip = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVFlip == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Looked up as a plain View because the typed wrapper is made from it on the next step.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the holder keeps; the remaining lookups continue
      // after it in field order.
      ShimmerBannerBinding binding_shimmerAd = ShimmerBannerBinding.bind(shimmerAd);

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tool_name;
      TextView textViewToolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      id = R.id.text_view_tool_name90;
      TextView textViewToolName90 = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName90 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new FragmentCropBinding((RelativeLayout) rootView, constraintLayoutConfirmAdjust,
          cropImageView, imageViewCloseCrop, imageViewSaveCrop, imageViewToolH, imageViewToolIcon,
          imageViewToolIcon90, imageViewToolV, linearAd, linearLayoutRotate, recyclerViewRatio,
          relativeLayouRotate90, relativeLayoutHFlip, relativeLayoutRotate, relativeLayoutVFlip,
          rlBanner, binding_shimmerAd, textViewTitle, textViewToolName, textViewToolName90);
    }
    // For example, if recycler_view_ratio were absent, the first ten lookups pass, id is left at
    // R.id.recycler_view_ratio, and the message ends with that id's package:id/recycler_view_ratio
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
