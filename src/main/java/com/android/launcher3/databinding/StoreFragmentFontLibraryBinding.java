/*
 * Binds the font library layout, whose root is a RelativeLayout, exposing its retry row, loading
 * indicator, font list and swipe-refresh container as final fields. The inflate overloads create
 * the tree and then hand its root to bind. bind resolves the four ids in order and only calls the
 * private constructor once every one has resolved; otherwise it throws, naming the missing id.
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

public final class StoreFragmentFontLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ProgressBar pbLibraryFontLoading;

  @NonNull
  public final RecyclerView rvFontLibrary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFontLibrary;

  private StoreFragmentFontLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar pbLibraryFontLoading,
      @NonNull RecyclerView rvFontLibrary, @NonNull SwipeRefreshLayout swipeRefreshFontLibrary) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.pbLibraryFontLoading = pbLibraryFontLoading;
    this.rvFontLibrary = rvFontLibrary;
    this.swipeRefreshFontLibrary = swipeRefreshFontLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentFontLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentFontLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the returned view the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.store_fragment_font_library, parent, false);
    // Attaching requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentFontLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out on a null result leaves the failing
    // id ready for the message.
    missingId: {
      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pbLibraryFontLoading;
      ProgressBar pbLibraryFontLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLibraryFontLoading == null) {
        break missingId;
      }

      id = R.id.rvFontLibrary;
      RecyclerView rvFontLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvFontLibrary == null) {
        break missingId;
      }

      id = R.id.swipeRefreshFontLibrary;
      SwipeRefreshLayout swipeRefreshFontLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFontLibrary == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type fails here with
      // ClassCastException instead of NullPointerException.
      return new StoreFragmentFontLibraryBinding((RelativeLayout) rootView, llRetry,
          pbLibraryFontLoading, rvFontLibrary, swipeRefreshFontLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
