/*
 * Turns the background library layout, whose root is a CoordinatorLayout, into one object with
 * typed references to its retry row, loading bar, list and swipe-refresh container. Both inflate
 * overloads end in bind, and bind builds an instance only once all four children are found, so a
 * binding never holds a partial set of views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreFragmentBackgroundLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ProgressBar pbLibraryBackgroundLoading;

  @NonNull
  public final RecyclerView rvBackgroundLibrary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBackgroundLibrary;

  private StoreFragmentBackgroundLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar pbLibraryBackgroundLoading,
      @NonNull RecyclerView rvBackgroundLibrary,
      @NonNull SwipeRefreshLayout swipeRefreshBackgroundLibrary) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.pbLibraryBackgroundLoading = pbLibraryBackgroundLoading;
    this.rvBackgroundLibrary = rvBackgroundLibrary;
    this.swipeRefreshBackgroundLibrary = swipeRefreshBackgroundLibrary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBackgroundLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBackgroundLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching
    // happens in a separate step, because inflating with attachToRoot true would return the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.store_fragment_background_library, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBackgroundLibraryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup reports that exact view; if
    // several are absent, only the first in this order is named.
    int id;
    missingId: {
      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pbLibraryBackgroundLoading;
      ProgressBar pbLibraryBackgroundLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLibraryBackgroundLoading == null) {
        break missingId;
      }

      id = R.id.rvBackgroundLibrary;
      RecyclerView rvBackgroundLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundLibrary == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBackgroundLibrary;
      SwipeRefreshLayout swipeRefreshBackgroundLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBackgroundLibrary == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new StoreFragmentBackgroundLibraryBinding((CoordinatorLayout) rootView, llRetry,
          pbLibraryBackgroundLoading, rvBackgroundLibrary, swipeRefreshBackgroundLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
