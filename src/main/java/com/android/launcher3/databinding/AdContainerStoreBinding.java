/*
 * Binds the store ad container layout: a RelativeLayout root holding a LinearLayout under
 * R.id.linear_ad and an included view exposed through its own ShimmerAdLayoutStoreBinding. inflate
 * builds the tree from R.layout.ad_container_store and passes the root to bind, which throws if
 * either child id is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class AdContainerStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ShimmerAdLayoutStoreBinding shimmerAdLayout;

  private AdContainerStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearAd, @NonNull ShimmerAdLayoutStoreBinding shimmerAdLayout) {
    this.rootView = rootView;
    this.linearAd = linearAd;
    this.shimmerAdLayout = shimmerAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise parent only supplies layout
   * params.
   */
  @NonNull
  public static AdContainerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_container_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      // The id is shimmer_ad_layout, and the nested binding is built from the found view only
      // after it is known to be non-null.
      id = R.id.shimmer_ad_layout;
      View shimmerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdLayout == null) {
        break missingId;
      }
      ShimmerAdLayoutStoreBinding binding_shimmerAdLayout = ShimmerAdLayoutStoreBinding.bind(shimmerAdLayout);

      // Casts the root to RelativeLayout, so binding a root of another type throws
      // ClassCastException.
      return new AdContainerStoreBinding((RelativeLayout) rootView, linearAd,
          binding_shimmerAdLayout);
    }
    // Reports linear_ad if both children are absent, since that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
