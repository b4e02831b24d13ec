/*
 * Binds the views of the activity_main_home layout to typed references. inflate inflates the
 * layout with attachToRoot false and passes the root to bind. bind looks up each required child by
 * id; for the two included sublayouts, it wraps the found view in that sublayout's own binding by
 * calling its bind. The root must be a ConstraintLayout, and it is stored both as the root and as
 * the field main. A missing child stops binding with a NullPointerException that names its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragFrameContainer;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * This is the same object as the root. bind takes it from the root cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relBannerAd;

  /**
   * Holds a nested binding, not a view. It is built from the view found under the shimmerBanner
   * id, as is tool.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolBarBinding tool;

  private ActivityMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragFrameContainer, @NonNull LinearLayout linearAd,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relBannerAd, @NonNull ShimmerBannerBinding shimmerBanner,
      @NonNull TabLayout tabLayout, @NonNull CommonToolBarBinding tool) {
    this.rootView = rootView;
    this.fragFrameContainer = fragFrameContainer;
    this.linearAd = linearAd;
    this.main = main;
    this.progress = progress;
    this.relBannerAd = relBannerAd;
    this.shimmerBanner = shimmerBanner;
    this.tabLayout = tabLayout;
    this.tool = tool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragFrameContainer;
      FrameLayout fragFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragFrameContainer == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before progress or any later id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relBannerAd;
      RelativeLayout relBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (relBannerAd == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Anything thrown inside the nested bind propagates directly to the caller. This method's
      // missing-id message covers only nulls found here.
      ShimmerBannerBinding binding_shimmerBanner = ShimmerBannerBinding.bind(shimmerBanner);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      CommonToolBarBinding binding_tool = CommonToolBarBinding.bind(tool);

      return new ActivityMainHomeBinding((ConstraintLayout) rootView, fragFrameContainer, linearAd,
          main, progress, relBannerAd, binding_shimmerBanner, tabLayout, binding_tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
