/*
 * Binds an ad container layout whose RelativeLayout root holds a LinearLayout and a nested shimmer
 * placeholder. bind looks up linear_ad, reuses the root itself as relativeMain, then finds the
 * shimmerMedia child and delegates its contents to ShimmerMediaBinding.bind. The resulting objects
 * are stored in final fields, and getRoot and relativeMain return the same object.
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

public final class ItemAdContainer180Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * A nested binding for the shimmerMedia subtree rather than the view itself.
   */
  @NonNull
  public final ShimmerMediaBinding shimmerMedia;

  private ItemAdContainer180Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearAd, @NonNull RelativeLayout relativeMain,
      @NonNull ShimmerMediaBinding shimmerMedia) {
    this.rootView = rootView;
    this.linearAd = linearAd;
    this.relativeMain = relativeMain;
    this.shimmerMedia = shimmerMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdContainer180Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdContainer180Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the container root for bind. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_container_180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root that has linear_ad and shimmerMedia among its descendants.
   */
  @NonNull
  public static ItemAdContainer180Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, since findChildViewById searches only
      // below the root.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.shimmerMedia;
      // Found as a plain View and passed to ShimmerMediaBinding.bind, which resolves the views
      // inside it. A missing shimmerMedia breaks out with its id like any other child.
      View shimmerMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedia == null) {
        break missingId;
      }
      ShimmerMediaBinding binding_shimmerMedia = ShimmerMediaBinding.bind(shimmerMedia);

      return new ItemAdContainer180Binding((RelativeLayout) rootView, linearAd, relativeMain,
          binding_shimmerMedia);
    }
    // Only reached after a break; the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
