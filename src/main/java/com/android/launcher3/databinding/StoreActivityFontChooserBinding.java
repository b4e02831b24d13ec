/*
 * Inflates and binds the font chooser screen: a LinearLayout root with a font list inside a
 * pull-to-refresh layout, a loading ProgressBar, a retry area, an ad container and two included
 * layouts. bind looks up eight ids in the order the fields are declared and converts the included
 * shimmerNativeParent and tool roots into nested bindings. Only then does it build the holder, so
 * a caller either gets every view or an exception. The exception is a NullPointerException naming
 * the first id the search could not find; later ids are not checked once one fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreActivityFontChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNative;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout nativeAdContainer;

  /**
   * No visibility is set here; the view keeps whatever state the layout gives it.
   */
  @NonNull
  public final ProgressBar pbFontLoading;

  @NonNull
  public final RecyclerView rvFontsChooser;

  @NonNull
  public final ShimmerNative165Binding shimmerNativeParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFontItems;

  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  /**
   * Private, so a binding can only come from bind, which passes non-null arguments only.
   */
  private StoreActivityFontChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNative, @NonNull LinearLayout llRetry,
      @NonNull LinearLayout nativeAdContainer, @NonNull ProgressBar pbFontLoading,
      @NonNull RecyclerView rvFontsChooser, @NonNull ShimmerNative165Binding shimmerNativeParent,
      @NonNull SwipeRefreshLayout swipeRefreshFontItems, @NonNull StoreLayoutGrayHeaderBinding tool) {
    this.rootView = rootView;
    this.llNative = llNative;
    this.llRetry = llRetry;
    this.nativeAdContainer = nativeAdContainer;
    this.pbFontLoading = pbFontLoading;
    this.rvFontsChooser = rvFontsChooser;
    this.shimmerNativeParent = shimmerNativeParent;
    this.swipeRefreshFontItems = swipeRefreshFontItems;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.store_activity_font_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityFontChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below. For example, if llRetry is missing, llNative has
    // been found, id holds R.id.llRetry, and the error message names llRetry's resource instead of
    // any later id.
    missingId: {
      id = R.id.llNative;
      RelativeLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.pbFontLoading;
      ProgressBar pbFontLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbFontLoading == null) {
        break missingId;
      }

      id = R.id.rvFontsChooser;
      RecyclerView rvFontsChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvFontsChooser == null) {
        break missingId;
      }

      id = R.id.shimmerNativeParent;
      // Looked up as a plain View because it is the root of an included layout, then passed to
      // that layout's binding class.
      View shimmerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeParent == null) {
        break missingId;
      }
      ShimmerNative165Binding binding_shimmerNativeParent = ShimmerNative165Binding.bind(shimmerNativeParent);

      id = R.id.swipeRefreshFontItems;
      SwipeRefreshLayout swipeRefreshFontItems = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFontItems == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // This is the last nested bind; after it no lookup remains and all eight views are known.
      StoreLayoutGrayHeaderBinding binding_tool = StoreLayoutGrayHeaderBinding.bind(tool);

      return new StoreActivityFontChooserBinding((LinearLayout) rootView, llNative, llRetry,
          nativeAdContainer, pbFontLoading, rvFontsChooser, binding_shimmerNativeParent,
          swipeRefreshFontItems, binding_tool);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/llRetry, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
