/*
 * Inflates and binds the background collection screen: a LinearLayout root with a tab bar, a
 * ViewPager, banner ad containers and two included layouts. bind resolves seven ids in declaration
 * order and wraps the included shimmerBannerParent and tool roots in their own binding classes. It
 * then hands everything to a private constructor, so every field of a returned binding is
 * non-null. A missing id ends the lookups at once and surfaces as a NullPointerException carrying
 * that id's resource name.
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

public final class StoreActivityBackgroundCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearMainBackgroundStore;

  /**
   * Binding of the included banner shimmer layout, created from the view found under
   * shimmerBannerParent.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  /**
   * A plain ViewPager; this binding only locates it and does not link it to tabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  private StoreActivityBackgroundCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearMainBackgroundStore, @NonNull ShimmerBannerBinding shimmerBannerParent,
      @NonNull TabLayout tabLayout, @NonNull StoreLayoutGrayHeaderBinding tool,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.linearAd = linearAd;
    this.linearMainBackgroundStore = linearMainBackgroundStore;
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
  public static StoreActivityBackgroundCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityBackgroundCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent. Attaching is done below and throws at addView if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.store_activity_background_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityBackgroundCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, so the throw after this block always names the view
    // that was missing. For example, if tabLayout is absent, the four lookups before it succeed
    // (including the shimmer bind), id equals R.id.tabLayout, and the message ends with that id's
    // resource name.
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

      id = R.id.linearMainBackgroundStore;
      LinearLayout linearMainBackgroundStore = ViewBindings.findChildViewById(rootView, id);
      if (linearMainBackgroundStore == null) {
        break missingId;
      }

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

      // The LinearLayout cast requires the bound root to be this layout's root type; another type
      // throws ClassCastException.
      return new StoreActivityBackgroundCollectionBinding((LinearLayout) rootView, bannerAd,
          linearAd, linearMainBackgroundStore, binding_shimmerBannerParent, tabLayout,
          binding_tool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
