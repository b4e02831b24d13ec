/*
 * Wraps the inflated sticker-collection layout, which holds a tab bar, a view pager, ad containers
 * and three included sub-layouts, and gives a typed reference to each. inflate creates the view
 * tree and passes it to bind. bind finds every required child by id in a fixed order, wraps the
 * included layouts in their own bindings, and only then calls the private constructor. A missing
 * id ends bind with an exception, so an instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.google.android.material.tabs.TabLayout;

public final class StoreActivityStickerCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearMainStickerStore;

  /**
   * An included layout, kept as its binding rather than as a View, so callers reach its inner
   * views through it.
   */
  @NonNull
  public final PermissionLayoutStoreNewBinding permission;

  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  @NonNull
  public final ViewPager viewPager;

  private StoreActivityStickerCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearMainStickerStore,
      @NonNull PermissionLayoutStoreNewBinding permission,
      @NonNull ShimmerBannerBinding shimmerBannerParent, @NonNull TabLayout tabLayout,
      @NonNull StoreLayoutGrayHeaderBinding tool, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.linearAd = linearAd;
    this.linearMainStickerStore = linearMainStickerStore;
    this.permission = permission;
    this.shimmerBannerParent = shimmerBannerParent;
    this.tabLayout = tabLayout;
    this.tool = tool;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityStickerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, for the caller to place, for
    // example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStickerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_sticker_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityStickerCollectionBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as a chain of early exits. Any failed lookup breaks to the code
    // after the block, with id still holding the id searched last.
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearMainStickerStore;
      LinearLayout linearMainStickerStore = ViewBindings.findChildViewById(rootView, id);
      if (linearMainStickerStore == null) {
        break missingId;
      }

      id = R.id.permission;
      View permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding's bind never receives
      // null.
      PermissionLayoutStoreNewBinding binding_permission = PermissionLayoutStoreNewBinding.bind(permission);

      id = R.id.shimmerBannerParent;
      View shimmerBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerParent == null) {
        break missingId;
      }
      ShimmerBannerBinding binding_shimmerBannerParent = ShimmerBannerBinding.bind(shimmerBannerParent);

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
      StoreLayoutGrayHeaderBinding binding_tool = StoreLayoutGrayHeaderBinding.bind(tool);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the given root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new StoreActivityStickerCollectionBinding((LinearLayout) rootView, bannerAd,
          linearAd, linearMainStickerStore, binding_permission, binding_shimmerBannerParent,
          tabLayout, binding_tool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, for example the name of
    // R.id.viewPager if the pager is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
