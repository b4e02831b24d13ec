/*
 * Inflates and binds the font collection screen: a LinearLayout root holding banner ad containers,
 * a tab bar with a ViewPager, and three included layouts (a permission block, a banner shimmer and
 * a header). bind resolves eight ids in a fixed order and wraps each included root with its own
 * binding's bind. Callers reach the resulting nested bindings through permission,
 * shimmerBannerParent and tool. Any id not found stops the process with a NullPointerException
 * naming it, so a returned binding never has an unset view.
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

public final class StoreActivityFontCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearMainFontStore;

  /**
   * Binding of the included permission layout, made from the view found under R.id.permission.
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

  /**
   * Takes already resolved views and nested bindings; only bind calls it, after every lookup has
   * succeeded.
   */
  private StoreActivityFontCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearMainFontStore, @NonNull PermissionLayoutStoreNewBinding permission,
      @NonNull ShimmerBannerBinding shimmerBannerParent, @NonNull TabLayout tabLayout,
      @NonNull StoreLayoutGrayHeaderBinding tool, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.linearAd = linearAd;
    this.linearMainFontStore = linearMainFontStore;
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
  public static StoreActivityFontCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityFontCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root even when parent is given;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.store_activity_font_collection, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityFontCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id variable tracks the current lookup so the code after this block can report it. For
    // example, with permission missing, bannerAd, linear_ad and linearMainFontStore are found, id
    // equals R.id.permission at the break, and no nested binding is created.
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

      id = R.id.linearMainFontStore;
      LinearLayout linearMainFontStore = ViewBindings.findChildViewById(rootView, id);
      if (linearMainFontStore == null) {
        break missingId;
      }

      id = R.id.permission;
      View permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }
      // Nested binds run in lookup order (permission, then shimmerBannerParent, then tool), each
      // right after its own null check.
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

      // Reached only when all eight lookups succeeded; the cast expects the layout root to be a
      // LinearLayout.
      return new StoreActivityFontCollectionBinding((LinearLayout) rootView, bannerAd, linearAd,
          linearMainFontStore, binding_permission, binding_shimmerBannerParent, tabLayout,
          binding_tool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
