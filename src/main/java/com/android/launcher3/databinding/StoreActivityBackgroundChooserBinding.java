/*
 * Inflates and binds the background chooser screen: a LinearLayout root holding a list, its
 * pull-to-refresh wrapper, an ad area and two included layouts. bind looks up six ids in a fixed
 * order and stores plain views as found. The two included roots, shimmerNativeParent and tool, are
 * wrapped by their own binding classes, so callers reach them through nested bindings. The first
 * id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException, so no partly filled binding is returned.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreActivityBackgroundChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNative;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RecyclerView rvAllBackgroundItems;

  /**
   * Holds the binding produced for the included view found under shimmerNativeParent, not the view
   * itself.
   */
  @NonNull
  public final ShimmerNative165Binding shimmerNativeParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBackgroundItems;

  /**
   * Same pattern as shimmerNativeParent, for the included header found under id tool.
   */
  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  private StoreActivityBackgroundChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNative, @NonNull LinearLayout nativeAdContainer,
      @NonNull RecyclerView rvAllBackgroundItems, @NonNull ShimmerNative165Binding shimmerNativeParent,
      @NonNull SwipeRefreshLayout swipeRefreshBackgroundItems,
      @NonNull StoreLayoutGrayHeaderBinding tool) {
    this.rootView = rootView;
    this.llNative = llNative;
    this.nativeAdContainer = nativeAdContainer;
    this.rvAllBackgroundItems = rvAllBackgroundItems;
    this.shimmerNativeParent = shimmerNativeParent;
    this.swipeRefreshBackgroundItems = swipeRefreshBackgroundItems;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityBackgroundChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityBackgroundChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_background_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityBackgroundChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw below, with id still
    // set to the lookup that failed. For example, if rvAllBackgroundItems is absent, llNative and
    // native_ad_container pass, id is R.id.rvAllBackgroundItems at the break, and the message
    // names that id.
    missingId: {
      id = R.id.llNative;
      RelativeLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvAllBackgroundItems;
      RecyclerView rvAllBackgroundItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAllBackgroundItems == null) {
        break missingId;
      }

      id = R.id.shimmerNativeParent;
      // Fetched as a plain View because it is an included layout's root; the typed access comes
      // from the nested bind call after the null check.
      View shimmerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeParent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later id
      // turns out to be missing and the whole bind then throws.
      ShimmerNative165Binding binding_shimmerNativeParent = ShimmerNative165Binding.bind(shimmerNativeParent);

      id = R.id.swipeRefreshBackgroundItems;
      SwipeRefreshLayout swipeRefreshBackgroundItems = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBackgroundItems == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      StoreLayoutGrayHeaderBinding binding_tool = StoreLayoutGrayHeaderBinding.bind(tool);

      // The LinearLayout cast requires rootView to be this layout's root; any other type throws
      // ClassCastException after all lookups have passed.
      return new StoreActivityBackgroundChooserBinding((LinearLayout) rootView, llNative,
          nativeAdContainer, rvAllBackgroundItems, binding_shimmerNativeParent,
          swipeRefreshBackgroundItems, binding_tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
