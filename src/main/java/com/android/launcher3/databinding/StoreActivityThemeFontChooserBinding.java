/*
 * Wraps the inflated theme-font chooser layout, exposing each part as a typed final field: a list
 * with pull-to-refresh, a progress bar, a retry row, ad containers and three included sub-layouts.
 * The two inflate overloads build the tree and hand it to bind. bind checks nine children in
 * order, wraps the included ones in their own bindings, and passes everything to the private
 * constructor. An absent id makes bind throw, naming that id.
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

public final class StoreActivityThemeFontChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNative;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final ProgressBar pbThemeFontLoading;

  @NonNull
  public final StoreLayoutNoInternetBinding permission;

  @NonNull
  public final RecyclerView rvThemeFontsChooser;

  @NonNull
  public final ShimmerNative165Binding shimmerNativeParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThemeFontItems;

  @NonNull
  public final StoreLayoutGrayHeaderBinding tool;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views found
   * under the root.
   */
  private StoreActivityThemeFontChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNative, @NonNull LinearLayout llRetry,
      @NonNull LinearLayout nativeAdContainer, @NonNull ProgressBar pbThemeFontLoading,
      @NonNull StoreLayoutNoInternetBinding permission, @NonNull RecyclerView rvThemeFontsChooser,
      @NonNull ShimmerNative165Binding shimmerNativeParent,
      @NonNull SwipeRefreshLayout swipeRefreshThemeFontItems,
      @NonNull StoreLayoutGrayHeaderBinding tool) {
    this.rootView = rootView;
    this.llNative = llNative;
    this.llRetry = llRetry;
    this.nativeAdContainer = nativeAdContainer;
    this.pbThemeFontLoading = pbThemeFontLoading;
    this.permission = permission;
    this.rvThemeFontsChooser = rvThemeFontsChooser;
    this.shimmerNativeParent = shimmerNativeParent;
    this.swipeRefreshThemeFontItems = swipeRefreshThemeFontItems;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityThemeFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays unattached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityThemeFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the addView below
    // attaches instead, and parent is still used so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.store_activity_theme_font_chooser, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityThemeFontChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order, and id is set before each one so that, after a break, it names
    // the first child not found. For example, with llNative present but llRetry absent, id ends as
    // R.id.llRetry.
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

      id = R.id.pbThemeFontLoading;
      ProgressBar pbThemeFontLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbThemeFontLoading == null) {
        break missingId;
      }

      id = R.id.permission;
      View permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }
      // The view is looked up as a plain View and wrapped only after the null check, so this bind
      // never receives null.
      StoreLayoutNoInternetBinding binding_permission = StoreLayoutNoInternetBinding.bind(permission);

      id = R.id.rvThemeFontsChooser;
      RecyclerView rvThemeFontsChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeFontsChooser == null) {
        break missingId;
      }

      id = R.id.shimmerNativeParent;
      View shimmerNativeParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeParent == null) {
        break missingId;
      }
      ShimmerNative165Binding binding_shimmerNativeParent = ShimmerNative165Binding.bind(shimmerNativeParent);

      id = R.id.swipeRefreshThemeFontItems;
      SwipeRefreshLayout swipeRefreshThemeFontItems = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshThemeFontItems == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      StoreLayoutGrayHeaderBinding binding_tool = StoreLayoutGrayHeaderBinding.bind(tool);

      return new StoreActivityThemeFontChooserBinding((LinearLayout) rootView, llNative, llRetry,
          nativeAdContainer, pbThemeFontLoading, binding_permission, rvThemeFontsChooser,
          binding_shimmerNativeParent, swipeRefreshThemeFontItems, binding_tool);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
