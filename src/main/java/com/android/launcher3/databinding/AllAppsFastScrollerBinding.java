/*
 * Binds the all_apps_fast_scroller layout by inflating it directly into a required parent. That
 * parent becomes the root and is then searched for the fast scroller and its popup text. The two
 * lookups run in order, and the first missing one ends bind with a NullPointerException naming its
 * ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.RecyclerViewFastScroller;

public final class AllAppsFastScrollerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final TextView fastScrollerPopup;

  private AllAppsFastScrollerBinding(@NonNull View rootView,
      @NonNull RecyclerViewFastScroller fastScroller, @NonNull TextView fastScrollerPopup) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.fastScrollerPopup = fastScrollerPopup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsFastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, which is why bind receives parent rather than a
    // new root. getRoot therefore returns the caller's view group.
    inflater.inflate(R.layout.all_apps_fast_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static AllAppsFastScrollerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      // Reached only once fast_scroller was found, so if both views are missing the message names
      // fast_scroller.
      id = R.id.fast_scroller_popup;
      TextView fastScrollerPopup = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerPopup == null) {
        break missingId;
      }

      return new AllAppsFastScrollerBinding(rootView, fastScroller, fastScrollerPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
