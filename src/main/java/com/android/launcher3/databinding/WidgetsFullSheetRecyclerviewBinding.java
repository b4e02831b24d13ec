/*
 * Wraps the widgets_full_sheet_recyclerview layout in an object whose final fields point at its
 * five required child views, so callers reach them without repeated lookups. Unlike the sibling
 * bindings, inflate takes a mandatory parent, lets the inflater add the layout's views into that
 * parent, and then binds against the parent itself, so getRoot returns the caller's parent. bind
 * checks the children one by one and, at the first absent one, throws a NullPointerException that
 * names its resource.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.StickyHeaderLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;

public final class WidgetsFullSheetRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull
  public final StickyHeaderLayout searchAndRecommendationsContainer;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetRecommendationsContainer;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private WidgetsFullSheetRecyclerviewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull StickyHeaderLayout searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull TextView title,
      @NonNull LinearLayout widgetRecommendationsContainer) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.title = title;
    this.widgetRecommendationsContainer = widgetRecommendationsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added straight into parent, so there is nothing to bind without it; a null
    // fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so its result adds nothing and
    // is dropped.
    inflater.inflate(R.layout.widgets_full_sheet_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path below; the return at its end
    // is reached only when all five children were found.
    missingId: {
      id = R.id.primary_widgets_list_view;
      WidgetsRecyclerView primaryWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (primaryWidgetsListView == null) {
        break missingId;
      }

      id = R.id.search_and_recommendations_container;
      StickyHeaderLayout searchAndRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widget_recommendations_container;
      LinearLayout widgetRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecommendationsContainer == null) {
        break missingId;
      }

      return new WidgetsFullSheetRecyclerviewBinding(rootView, primaryWidgetsListView,
          searchAndRecommendationsContainer, searchBarContainer, title,
          widgetRecommendationsContainer);
    }
    // For example, with search_bar_container absent, the first two lookups succeed, the third
    // breaks out, and the message names the search_bar_container resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
