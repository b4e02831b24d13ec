/*
 * Wraps the collected-fonts layout, rooted in a LinearLayout, so callers can reach its add button,
 * draggable font list, empty-state container and swipe-refresh view without searching by id. A
 * fragment or adapter can inflate through inflate or pass an existing tree to bind. Either way,
 * bind checks the four ids in a fixed order and throws on the first one it cannot find. On success
 * the private constructor stores each view once in a final field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragRecyclerView;

public final class StoreFragmentFontCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddInCollection;

  @NonNull
  public final DragRecyclerView dragFontRecyclerview;

  @NonNull
  public final LinearLayout linearNoCollectedFont;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFontCollected;

  private StoreFragmentFontCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddInCollection, @NonNull DragRecyclerView dragFontRecyclerview,
      @NonNull LinearLayout linearNoCollectedFont,
      @NonNull SwipeRefreshLayout swipeRefreshFontCollected) {
    this.rootView = rootView;
    this.btnAddInCollection = btnAddInCollection;
    this.dragFontRecyclerview = dragFontRecyclerview;
    this.linearNoCollectedFont = linearNoCollectedFont;
    this.swipeRefreshFontCollected = swipeRefreshFontCollected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentFontCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentFontCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView ensures the value handed to bind is always the
    // layout root; bind would fail its root cast on the parent.
    View root = inflater.inflate(R.layout.store_fragment_font_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentFontCollectedBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and leaves id set to the lookup
    // that failed, which the exception below turns into a resource name.
    missingId: {
      id = R.id.btnAddInCollection;
      Button btnAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInCollection == null) {
        break missingId;
      }

      id = R.id.dragFontRecyclerview;
      DragRecyclerView dragFontRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dragFontRecyclerview == null) {
        break missingId;
      }

      id = R.id.linearNoCollectedFont;
      LinearLayout linearNoCollectedFont = ViewBindings.findChildViewById(rootView, id);
      if (linearNoCollectedFont == null) {
        break missingId;
      }

      id = R.id.swipeRefreshFontCollected;
      SwipeRefreshLayout swipeRefreshFontCollected = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFontCollected == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to that layout root type; changing the root
      // element in the layout would throw ClassCastException here.
      return new StoreFragmentFontCollectedBinding((LinearLayout) rootView, btnAddInCollection,
          dragFontRecyclerview, linearNoCollectedFont, swipeRefreshFontCollected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
