/*
 * Gives typed access to the button, the empty-state LinearLayout, the DragRecyclerView and the
 * SwipeRefreshLayout inside the store_fragment_theme_collected layout. Callers get an instance
 * either by inflating through the inflate overloads, which delegate to bind, or by calling bind on
 * an existing root. bind fails with a NullPointerException that names the resource if a required
 * child is absent. Otherwise it returns a holder whose getRoot is the LinearLayout root and whose
 * fields never change.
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

public final class StoreFragmentThemeCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddInCollection;

  @NonNull
  public final LinearLayout linearNoCollectedTheme;

  @NonNull
  public final DragRecyclerView rvAllThemeFromStorage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCollected;

  /**
   * Private, so instances exist only after bind has found each of the four children.
   */
  private StoreFragmentThemeCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddInCollection, @NonNull LinearLayout linearNoCollectedTheme,
      @NonNull DragRecyclerView rvAllThemeFromStorage,
      @NonNull SwipeRefreshLayout swipeRefreshCollected) {
    this.rootView = rootView;
    this.btnAddInCollection = btnAddInCollection;
    this.linearNoCollectedTheme = linearNoCollectedTheme;
    this.rvAllThemeFromStorage = rvAllThemeFromStorage;
    this.swipeRefreshCollected = swipeRefreshCollected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentThemeCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentThemeCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added with addView only when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_fragment_theme_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentThemeCollectedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAddInCollection;
      Button btnAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInCollection == null) {
        break missingId;
      }

      id = R.id.linearNoCollectedTheme;
      LinearLayout linearNoCollectedTheme = ViewBindings.findChildViewById(rootView, id);
      if (linearNoCollectedTheme == null) {
        break missingId;
      }

      id = R.id.rvAllThemeFromStorage;
      // The generic lookup result is cast to DragRecyclerView on assignment. A view of another
      // type under this id throws ClassCastException instead of taking the missing-id path.
      DragRecyclerView rvAllThemeFromStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvAllThemeFromStorage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshCollected;
      SwipeRefreshLayout swipeRefreshCollected = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCollected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and anything else throws
      // ClassCastException.
      return new StoreFragmentThemeCollectedBinding((LinearLayout) rootView, btnAddInCollection,
          linearNoCollectedTheme, rvAllThemeFromStorage, swipeRefreshCollected);
    }
    // For example, if the button and the empty-state layout exist but rvAllThemeFromStorage does
    // not, id is R.id.rvAllThemeFromStorage. In that case swipeRefreshCollected is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
