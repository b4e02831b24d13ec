/*
 * Wraps the inflated sticker-chooser layout and gives callers typed references to its views. Both
 * inflate overloads end in bind, which looks up each required child by id, wraps the two included
 * sub-layouts in their own bindings, and builds the object through the private constructor. All
 * fields are final and set once there. If a required id is absent, bind throws instead of
 * returning a partial binding.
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

public final class StoreActivityStickerChooserBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNative;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RecyclerView rvAllStickerItems;

  @NonNull
  public final ShimmerNative165Binding shimmerNativeParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshStickerItems;

  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  private StoreActivityStickerChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNative, @NonNull LinearLayout nativeAdContainer,
      @NonNull RecyclerView rvAllStickerItems, @NonNull ShimmerNative165Binding shimmerNativeParent,
      @NonNull SwipeRefreshLayout swipeRefreshStickerItems,
      @NonNull StoreLayoutGrayHeaderBinding tool) {
    this.rootView = rootView;
    this.llNative = llNative;
    this.nativeAdContainer = nativeAdContainer;
    this.rvAllStickerItems = rvAllStickerItems;
    this.shimmerNativeParent = shimmerNativeParent;
    this.swipeRefreshStickerItems = swipeRefreshStickerItems;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityStickerChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStickerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. parent is passed
    // only so the root gets layout params suited to it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.store_activity_sticker_chooser, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityStickerChooserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id naming the first view
    // that was not found. Lookups run in a fixed order and stop at the first miss.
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

      id = R.id.rvAllStickerItems;
      RecyclerView rvAllStickerItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAllStickerItems == null) {
        break missingId;
      }

      id = R.id.shimmerNativeParent;
      View shimmerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeParent == null) {
        break missingId;
      }
      ShimmerNative165Binding binding_shimmerNativeParent = ShimmerNative165Binding.bind(shimmerNativeParent);

      id = R.id.swipeRefreshStickerItems;
      SwipeRefreshLayout swipeRefreshStickerItems = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshStickerItems == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      StoreLayoutGrayHeaderBinding binding_tool = StoreLayoutGrayHeaderBinding.bind(tool);

      return new StoreActivityStickerChooserBinding((LinearLayout) rootView, llNative,
          nativeAdContainer, rvAllStickerItems, binding_shimmerNativeParent,
          swipeRefreshStickerItems, binding_tool);
    }
    // Turns the failing numeric id into its resource name for the message. id here is the one
    // assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
