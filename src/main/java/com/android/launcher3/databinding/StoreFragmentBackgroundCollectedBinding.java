/*
 * Wraps the inflated layout for collected backgrounds, whose root is a CoordinatorLayout holding a
 * list with pull-to-refresh, an add button and an empty-state row. inflate builds the view tree
 * and passes it to bind, which requires all four children by id and then calls the private
 * constructor. If any child is absent, bind throws, so every field of an instance is non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreFragmentBackgroundCollectedBinding implements ViewBinding {
  /**
   * The top view. bind casts its argument to CoordinatorLayout, so a root of a different type
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddInCollection;

  @NonNull
  public final LinearLayout linearNoCollectedBackground;

  @NonNull
  public final RecyclerView rvAllBackgroundFromStorage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBackgroundFromStorage;

  private StoreFragmentBackgroundCollectedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAddInCollection, @NonNull LinearLayout linearNoCollectedBackground,
      @NonNull RecyclerView rvAllBackgroundFromStorage,
      @NonNull SwipeRefreshLayout swipeRefreshBackgroundFromStorage) {
    this.rootView = rootView;
    this.btnAddInCollection = btnAddInCollection;
    this.linearNoCollectedBackground = linearNoCollectedBackground;
    this.rvAllBackgroundFromStorage = rvAllBackgroundFromStorage;
    this.swipeRefreshBackgroundFromStorage = swipeRefreshBackgroundFromStorage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBackgroundCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBackgroundCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent only supplies layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.store_fragment_background_collected, parent, false);
    // parent must be non-null in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBackgroundCollectedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first of the four
    // children not found. The checks run in the order button, empty-state row, list, refresh
    // layout.
    missingId: {
      id = R.id.btnAddInCollection;
      Button btnAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInCollection == null) {
        break missingId;
      }

      id = R.id.linearNoCollectedBackground;
      LinearLayout linearNoCollectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearNoCollectedBackground == null) {
        break missingId;
      }

      id = R.id.rvAllBackgroundFromStorage;
      RecyclerView rvAllBackgroundFromStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvAllBackgroundFromStorage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBackgroundFromStorage;
      SwipeRefreshLayout swipeRefreshBackgroundFromStorage = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBackgroundFromStorage == null) {
        break missingId;
      }

      return new StoreFragmentBackgroundCollectedBinding((CoordinatorLayout) rootView,
          btnAddInCollection, linearNoCollectedBackground, rvAllBackgroundFromStorage,
          swipeRefreshBackgroundFromStorage);
    }
    // The resource name of that id goes into the exception message, for example the name of
    // R.id.btnAddInCollection if the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
