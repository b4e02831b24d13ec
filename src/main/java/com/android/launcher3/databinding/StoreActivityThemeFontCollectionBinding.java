/*
 * Wraps the inflated theme-font collection layout, with its tab bar, view pager, banner-ad
 * containers and three included sub-layouts, as typed final fields. inflate creates the views and
 * delegates to bind. bind searches the root for eight required ids one after another, turns
 * included layouts into their own bindings, and builds the object only when all are found.
 * Otherwise it throws with the name of the first id it could not find.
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

public final class StoreActivityThemeFontCollectionBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearMainThemeFontStore;

  @NonNull
  public final PermissionLayoutStoreNewBinding permission;

  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included header layout, held as its binding so its inner views are reached through it.
   */
  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  @NonNull
  public final ViewPager viewPager;

  private StoreActivityThemeFontCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearMainThemeFontStore,
      @NonNull PermissionLayoutStoreNewBinding permission,
      @NonNull ShimmerBannerBinding shimmerBannerParent, @NonNull TabLayout tabLayout,
      @NonNull StoreLayoutGrayHeaderBinding tool, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.linearAd = linearAd;
    this.linearMainThemeFontStore = linearMainThemeFontStore;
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
  public static StoreActivityThemeFontCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityThemeFontCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is given only for layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.store_activity_theme_font_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityThemeFontCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. Because id is assigned right before each search, it
    // names the missing child when control leaves the block.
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

      id = R.id.linearMainThemeFontStore;
      LinearLayout linearMainThemeFontStore = ViewBindings.findChildViewById(rootView, id);
      if (linearMainThemeFontStore == null) {
        break missingId;
      }

      id = R.id.permission;
      View permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }
      // The nested bind runs after the null check, so it always receives a found view.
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

      // All eight checks passed. The cast means the root given to bind must be a LinearLayout, or
      // a ClassCastException is thrown.
      return new StoreActivityThemeFontCollectionBinding((LinearLayout) rootView, bannerAd,
          linearAd, linearMainThemeFontStore, binding_permission, binding_shimmerBannerParent,
          tabLayout, binding_tool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view shows up as a failure in bind rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
