/*
 * Keeps typed references to the child views of the store_fragment_sticker_library layout, so
 * callers do not have to look up views repeatedly. Both inflate methods end in bind, and bind can
 * also be given a view that was inflated elsewhere. bind checks that the root is a RelativeLayout
 * that holds every required child, then builds a holder that cannot be changed. After that,
 * getRoot and the public fields always return the same view objects.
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

public final class StoreFragmentStickerLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ProgressBar pbLibraryStickerLoading;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLibrary;

  /**
   * Private, so every instance comes from bind, and only after all four child views have been
   * found.
   */
  private StoreFragmentStickerLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar pbLibraryStickerLoading,
      @NonNull RecyclerView rvLibrary, @NonNull SwipeRefreshLayout swipeRefreshLibrary) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.pbLibraryStickerLoading = pbLibraryStickerLoading;
    this.rvLibrary = rvLibrary;
    this.swipeRefreshLibrary = swipeRefreshLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentStickerLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentStickerLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is done
    // separately below. Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.store_fragment_sticker_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentStickerLibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pbLibraryStickerLoading;
      ProgressBar pbLibraryStickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLibraryStickerLoading == null) {
        break missingId;
      }

      id = R.id.rvLibrary;
      RecyclerView rvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvLibrary == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLibrary;
      SwipeRefreshLayout swipeRefreshLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLibrary == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new StoreFragmentStickerLibraryBinding((RelativeLayout) rootView, llRetry,
          pbLibraryStickerLoading, rvLibrary, swipeRefreshLibrary);
    }
    // Only reached through a break, and id still holds the lookup that returned null. For example,
    // if llRetry is found but the progress bar is not, the message names
    // R.id.pbLibraryStickerLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
