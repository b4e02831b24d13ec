/*
 * Holds direct, typed references to the views of the activity_my_photo layout, so callers avoid
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by ID in a fixed order, then either returns a fully filled instance or
 * throws, naming the first ID it could not find. Two children, shimmerNative and tool, are wrapped
 * in their own binding objects rather than kept as plain views. Every field is final and set once
 * in the private constructor, so an instance never changes after bind returns.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.custom.HackyViewPager;

public final class ActivityMyPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final AppCompatImageView imageDeletePhoto;

  @NonNull
  public final AppCompatImageView imageSharePhoto;

  @NonNull
  public final LinearLayout linSharePhoto;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearRootFooter;

  @NonNull
  public final HackyViewPager pagerPhoto;

  @NonNull
  public final ShimmerNativeSplashBinding shimmerNative;

  @NonNull
  public final CommonToolBarBinding tool;

  private ActivityMyPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteLinear, @NonNull AppCompatImageView imageDeletePhoto,
      @NonNull AppCompatImageView imageSharePhoto, @NonNull LinearLayout linSharePhoto,
      @NonNull LinearLayout linearAd, @NonNull LinearLayout linearRootFooter,
      @NonNull HackyViewPager pagerPhoto, @NonNull ShimmerNativeSplashBinding shimmerNative,
      @NonNull CommonToolBarBinding tool) {
    this.rootView = rootView;
    this.deleteLinear = deleteLinear;
    this.imageDeletePhoto = imageDeletePhoto;
    this.imageSharePhoto = imageSharePhoto;
    this.linSharePhoto = linSharePhoto;
    this.linearAd = linearAd;
    this.linearRootFooter = linearRootFooter;
    this.pagerPhoto = pagerPhoto;
    this.shimmerNative = shimmerNative;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so its layout parameters can be applied.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so after a break id names exactly the missing
      // view. For example, if deleteLinear is found but image_delete_photo is not, the block exits
      // with id set to R.id.image_delete_photo.
      id = R.id.deleteLinear;
      LinearLayout deleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.image_delete_photo;
      AppCompatImageView imageDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageDeletePhoto == null) {
        break missingId;
      }

      id = R.id.image_share_photo;
      AppCompatImageView imageSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageSharePhoto == null) {
        break missingId;
      }

      id = R.id.linSharePhoto;
      LinearLayout linSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linSharePhoto == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linear_root_footer;
      LinearLayout linearRootFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearRootFooter == null) {
        break missingId;
      }

      id = R.id.pager_photo;
      HackyViewPager pagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhoto == null) {
        break missingId;
      }

      id = R.id.shimmerNative;
      View shimmerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNative == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after it is confirmed non-null. If
      // this step breaks, tool is never looked up.
      ShimmerNativeSplashBinding binding_shimmerNative = ShimmerNativeSplashBinding.bind(shimmerNative);

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      CommonToolBarBinding binding_tool = CommonToolBarBinding.bind(tool);

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMyPhotoBinding((RelativeLayout) rootView, deleteLinear, imageDeletePhoto,
          imageSharePhoto, linSharePhoto, linearAd, linearRootFooter, pagerPhoto,
          binding_shimmerNative, binding_tool);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message ends
    // in id/image_delete_photo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
