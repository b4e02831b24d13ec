/*
 * Binds an overlay layout whose root is a FrameLayout and exposes twenty-three public view fields.
 * These are LinearLayout and ConstraintLayout containers, a ScrollView, a RecyclerView, several
 * AppCompatTextViews and two nested bindings. inflate ends in bind, which resolves twenty-two
 * child IDs in a fixed order and stops at the first one absent. The two shimmer views found along
 * the way are each passed to their own binding class's bind, and only those wrappers are stored.
 * The root serves twice, as getRoot's result and as the customOverlayRoot field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class LeftOverlayFeedBinding implements ViewBinding {
  /**
   * Same object as customOverlayRoot; kept private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adsBannerContainer;

  @NonNull
  public final LinearLayout adsNativeContainer;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final ConstraintLayout clFrames;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final LinearLayout customOverlayContent;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout customOverlayRoot;

  @NonNull
  public final ScrollView customOverlayScroll;

  @NonNull
  public final LinearLayout leftAppsGrid;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearAdContainer;

  @NonNull
  public final LinearLayout overlayAppsGridContainer;

  @NonNull
  public final LinearLayout overlayTopButtonsContainer;

  @NonNull
  public final RecyclerView rvWeather;

  /**
   * Holds the object built by LayoutShimmerBanner50Binding.bind from the view found under
   * shimmer_banner_view, not that view itself.
   */
  @NonNull
  public final LayoutShimmerBanner50Binding shimmerBannerView;

  /**
   * Likewise holds the result of LayoutShimmer200Binding.bind for the view found under
   * shimmer_native_view.
   */
  @NonNull
  public final LayoutShimmer200Binding shimmerNativeView;

  @NonNull
  public final AppCompatTextView tvCelsius;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeatherIcon;

  @NonNull
  public final AppCompatTextView tvWeatherType;

  /**
   * Private; bind is the only caller and passes its twenty-four arguments in field order. Adding
   * or removing a view means editing the field, this signature and the call in bind together, or
   * the arguments shift into the wrong fields.
   */
  private LeftOverlayFeedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adsBannerContainer, @NonNull LinearLayout adsNativeContainer,
      @NonNull LinearLayout bannerAdContainer, @NonNull ConstraintLayout clFrames,
      @NonNull ConstraintLayout clTools, @NonNull ConstraintLayout clWeather,
      @NonNull LinearLayout customOverlayContent, @NonNull FrameLayout customOverlayRoot,
      @NonNull ScrollView customOverlayScroll, @NonNull LinearLayout leftAppsGrid,
      @NonNull LinearLayout linearAd, @NonNull LinearLayout linearAdContainer,
      @NonNull LinearLayout overlayAppsGridContainer,
      @NonNull LinearLayout overlayTopButtonsContainer, @NonNull RecyclerView rvWeather,
      @NonNull LayoutShimmerBanner50Binding shimmerBannerView,
      @NonNull LayoutShimmer200Binding shimmerNativeView, @NonNull AppCompatTextView tvCelsius,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeatherIcon,
      @NonNull AppCompatTextView tvWeatherType) {
    this.rootView = rootView;
    this.adsBannerContainer = adsBannerContainer;
    this.adsNativeContainer = adsNativeContainer;
    this.bannerAdContainer = bannerAdContainer;
    this.clFrames = clFrames;
    this.clTools = clTools;
    this.clWeather = clWeather;
    this.customOverlayContent = customOverlayContent;
    this.customOverlayRoot = customOverlayRoot;
    this.customOverlayScroll = customOverlayScroll;
    this.leftAppsGrid = leftAppsGrid;
    this.linearAd = linearAd;
    this.linearAdContainer = linearAdContainer;
    this.overlayAppsGridContainer = overlayAppsGridContainer;
    this.overlayTopButtonsContainer = overlayTopButtonsContainer;
    this.rvWeather = rvWeather;
    this.shimmerBannerView = shimmerBannerView;
    this.shimmerNativeView = shimmerNativeView;
    this.tvCelsius = tvCelsius;
    this.tvCityName = tvCityName;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeatherIcon = tvWeatherIcon;
    this.tvWeatherType = tvWeatherType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftOverlayFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftOverlayFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, the FrameLayout that bind
    // casts; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.left_overlay_feed, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftOverlayFeedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // A failed check breaks out of this block with id still holding the ID just searched for. For
    // example, if every view through clWeather is present but custom_overlay_content is not, id
    // equals R.id.custom_overlay_content when the break runs. The exception then names that ID,
    // and none of the later lookups or nested binds run.
    missingId: {
      id = R.id.adsBannerContainer;
      LinearLayout adsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerContainer == null) {
        break missingId;
      }

      id = R.id.adsNativeContainer;
      LinearLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.clFrames;
      ConstraintLayout clFrames = ViewBindings.findChildViewById(rootView, id);
      if (clFrames == null) {
        break missingId;
      }

      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.clWeather;
      ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
      if (clWeather == null) {
        break missingId;
      }

      id = R.id.custom_overlay_content;
      LinearLayout customOverlayContent = ViewBindings.findChildViewById(rootView, id);
      if (customOverlayContent == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than searched for. A root that is
      // not a FrameLayout throws ClassCastException here, partway through the sequence, if no
      // earlier lookup has already broken out.
      FrameLayout customOverlayRoot = (FrameLayout) rootView;

      id = R.id.custom_overlay_scroll;
      ScrollView customOverlayScroll = ViewBindings.findChildViewById(rootView, id);
      if (customOverlayScroll == null) {
        break missingId;
      }

      id = R.id.left_apps_grid;
      LinearLayout leftAppsGrid = ViewBindings.findChildViewById(rootView, id);
      if (leftAppsGrid == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearAdContainer;
      LinearLayout linearAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearAdContainer == null) {
        break missingId;
      }

      id = R.id.overlay_apps_grid_container;
      LinearLayout overlayAppsGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayAppsGridContainer == null) {
        break missingId;
      }

      id = R.id.overlay_top_buttons_container;
      LinearLayout overlayTopButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayTopButtonsContainer == null) {
        break missingId;
      }

      id = R.id.rvWeather;
      RecyclerView rvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.shimmer_banner_view;
      // Found as a plain View because only its presence is checked here; the typed wrapper is
      // produced on the next line, and only that wrapper is kept.
      View shimmerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises appears ahead of a missing
      // shimmer_native_view, tvCelsius or any later ID.
      LayoutShimmerBanner50Binding binding_shimmerBannerView = LayoutShimmerBanner50Binding.bind(shimmerBannerView);

      id = R.id.shimmer_native_view;
      View shimmerNativeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeView == null) {
        break missingId;
      }
      // Same pattern for the second included view: the wrapper, not the raw view, is what reaches
      // the constructor.
      LayoutShimmer200Binding binding_shimmerNativeView = LayoutShimmer200Binding.bind(shimmerNativeView);

      id = R.id.tvCelsius;
      AppCompatTextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherIcon;
      AppCompatTextView tvWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvWeatherType;
      AppCompatTextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded here. The root cast repeats the one made for
      // customOverlayRoot on the same object, so both fields end up referring to it.
      return new LeftOverlayFeedBinding((FrameLayout) rootView, adsBannerContainer, adsNativeContainer,
          bannerAdContainer, clFrames, clTools, clWeather, customOverlayContent, customOverlayRoot,
          customOverlayScroll, leftAppsGrid, linearAd, linearAdContainer, overlayAppsGridContainer,
          overlayTopButtonsContainer, rvWeather, binding_shimmerBannerView, binding_shimmerNativeView,
          tvCelsius, tvCityName, tvTemperature, tvTime, tvWeatherIcon, tvWeatherType);
    }
    // id still holds the ID whose lookup failed, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
