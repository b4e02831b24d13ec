/*
 * Binds the layout_shimmer_banner_50 layout, a RelativeLayout root around one ShimmerFrameLayout,
 * to typed fields. inflate builds the tree and passes it to bind. bind requires the shimmer
 * container and throws if it is absent. The root itself also fills the shimmerParent field.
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

public final class LayoutShimmerBanner50Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer50;

  @NonNull
  public final RelativeLayout shimmerParent;

  private LayoutShimmerBanner50Binding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer50, @NonNull RelativeLayout shimmerParent) {
    this.rootView = rootView;
    this.shimmerContainer50 = shimmerContainer50;
    this.shimmerParent = shimmerParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBanner50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBanner50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_banner_50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBanner50Binding bind(@NonNull View rootView) {
    // With only one child to find, a single check replaces the labeled block used by the larger
    // bindings.
    int id = R.id.shimmer_container_50;
    ShimmerFrameLayout shimmerContainer50 = ViewBindings.findChildViewById(rootView, id);
    if (shimmerContainer50 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is taken by cast, since the child lookup never matches the root view itself.
    RelativeLayout shimmerParent = (RelativeLayout) rootView;

    // rootView and shimmerParent end up as the same RelativeLayout instance.
    return new LayoutShimmerBanner50Binding((RelativeLayout) rootView, shimmerContainer50,
        shimmerParent);
  }
}
