/*
 * Binds the pf_lib_sticker_activity layout to typed fields, so callers reach its banner container,
 * indicator, pager, progress bar and ad row without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child under the
 * root by id and throws on the first one that is absent. The included shimmer banner is kept as
 * its own ShimmerBannerBinding, so its children are reached through that object rather than
 * through fields here.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;

import magazine.libsticker.TabIconIndicatorLibSticker;

public final class PfLibStickerActivityBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final TabIconIndicatorLibSticker indicatorSticker;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ViewPager pagerSticker;

  @NonNull
  public final ProgressBar pbLoadingSticker;

  /**
   * Holds the nested binding built from the view with id shimmerBannerParent, not that view
   * itself.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  private PfLibStickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull TabIconIndicatorLibSticker indicatorSticker,
      @NonNull LinearLayout linearAd, @NonNull ViewPager pagerSticker,
      @NonNull ProgressBar pbLoadingSticker, @NonNull ShimmerBannerBinding shimmerBannerParent) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.indicatorSticker = indicatorSticker;
    this.linearAd = linearAd;
    this.pagerSticker = pagerSticker;
    this.pbLoadingSticker = pbLoadingSticker;
    this.shimmerBannerParent = shimmerBannerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLibStickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLibStickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root parent's layout
    // params without adding it. The add happens next only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.pf_lib_sticker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLibStickerActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.indicator_sticker;
      TabIconIndicatorLibSticker indicatorSticker = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSticker == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.pager_sticker;
      ViewPager pagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (pagerSticker == null) {
        break missingId;
      }

      id = R.id.pbLoadingSticker;
      ProgressBar pbLoadingSticker = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSticker == null) {
        break missingId;
      }

      id = R.id.shimmerBannerParent;
      View shimmerBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerParent == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded, so an absent included view is reported
      // by its id before this nested bind is reached.
      ShimmerBannerBinding binding_shimmerBannerParent = ShimmerBannerBinding.bind(shimmerBannerParent);

      return new PfLibStickerActivityBinding((LinearLayout) rootView, bannerAd, indicatorSticker,
          linearAd, pagerSticker, pbLoadingSticker, binding_shimmerBannerParent);
    }
    // Reached only through a break, so id holds the first view not found. For example, if bannerAd
    // and indicator_sticker exist but linear_ad does not, the message ends with the linear_ad
    // resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
