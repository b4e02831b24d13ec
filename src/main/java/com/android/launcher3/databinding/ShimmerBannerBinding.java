/*
 * Binds shimmer_banner, a RelativeLayout root whose only required child is the shimmerBanner
 * ShimmerFrameLayout. inflate creates the root detached, adds it to the parent only when asked,
 * and passes it to bind. bind throws a NullPointerException naming shimmerBanner when that child
 * is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind returns a binding only after this lookup succeeds.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  private ShimmerBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBanner) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind expects. attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerBanner;
      // The search covers descendants of the root, not the root itself, so the shimmer view must
      // sit inside the RelativeLayout.
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookup, so a root of another type that still holds
      // shimmerBanner fails with ClassCastException, not the missing-id error.
      return new ShimmerBannerBinding((RelativeLayout) rootView, shimmerBanner);
    }
    // With a single lookup, id here is always R.id.shimmerBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
