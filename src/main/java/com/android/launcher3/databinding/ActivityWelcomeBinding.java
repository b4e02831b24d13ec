/*
 * Binds the welcome screen layout, inflated from R.layout.activity_welcome or passed in, to typed
 * fields. These cover a ViewPager, two TextViews, several containers and a nested binding for the
 * view under R.id.shimmerAD. bind checks each id in turn and throws on the first absent one, so a
 * returned object has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsContainer;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView nextButton;

  /**
   * Holds a binding object, not a View; bind builds it with ShimmerNative165Binding.bind from the
   * view found under R.id.shimmerAD.
   */
  @NonNull
  public final ShimmerNative165Binding shimmerAD;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ViewPager welcomePager;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsContainer, @NonNull LinearLayout linearAd,
      @NonNull ConstraintLayout llBottom, @NonNull TextView nextButton,
      @NonNull ShimmerNative165Binding shimmerAD, @NonNull TextView skipButton,
      @NonNull ViewPager welcomePager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.linearAd = linearAd;
    this.llBottom = llBottom;
    this.nextButton = nextButton;
    this.shimmerAD = shimmerAD;
    this.skipButton = skipButton;
    this.welcomePager = welcomePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the one-argument overload but may attach to parent; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adsContainer;
      RelativeLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // Ids here mix snake_case (linear_ad, ll_bottom) with camelCase, while the fields are all
      // camelCase.
      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.shimmerAD;
      // Looked up as a plain View because only the nested binding built below depends on its
      // content.
      View shimmerAD = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAD == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It happens before
      // skipButton and welcomePager are looked up.
      ShimmerNative165Binding binding_shimmerAD = ShimmerNative165Binding.bind(shimmerAD);

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.welcomePager;
      ViewPager welcomePager = ViewBindings.findChildViewById(rootView, id);
      if (welcomePager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, adsContainer, linearAd,
          llBottom, nextButton, binding_shimmerAD, skipButton, welcomePager);
    }
    // Names the id left in id when the block was broken, e.g. R.id.skipButton if that is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
