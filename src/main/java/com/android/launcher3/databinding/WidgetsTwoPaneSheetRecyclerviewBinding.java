/*
 * Binds the five views of the widgets_two_pane_sheet_recyclerview layout to typed final fields,
 * using a parent the caller supplies as the root. inflate attaches the layout's views directly to
 * that parent and then calls bind on the parent. bind looks the views up by id in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException that names it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.StickyHeaderLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;

public final class WidgetsTwoPaneSheetRecyclerviewBinding implements ViewBinding {
  /**
   * The view given to bind, which is the caller's parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull
  public final StickyHeaderLayout searchAndRecommendationsContainer;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final LinearLayout suggestionsHeader;

  @NonNull
  public final FrameLayout widgetsTwoPaneSheetRecyclerview;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private WidgetsTwoPaneSheetRecyclerviewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull StickyHeaderLayout searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull LinearLayout suggestionsHeader,
      @NonNull FrameLayout widgetsTwoPaneSheetRecyclerview) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.suggestionsHeader = suggestionsHeader;
    this.widgetsTwoPaneSheetRecyclerview = widgetsTwoPaneSheetRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsTwoPaneSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation is not enforced at runtime and the
    // views need somewhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent, so bind searches
    // parent for them.
    inflater.inflate(R.layout.widgets_two_pane_sheet_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsTwoPaneSheetRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error path, with id naming the view that
    // was missing.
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

      id = R.id.suggestions_header;
      LinearLayout suggestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsHeader == null) {
        break missingId;
      }

      id = R.id.widgets_two_pane_sheet_recyclerview;
      FrameLayout widgetsTwoPaneSheetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTwoPaneSheetRecyclerview == null) {
        break missingId;
      }

      // The two FrameLayout arguments share a type, so their order must match the constructor, or
      // each field would silently hold the other view.
      return new WidgetsTwoPaneSheetRecyclerviewBinding((View) rootView, primaryWidgetsListView,
          searchAndRecommendationsContainer, searchBarContainer, suggestionsHeader,
          widgetsTwoPaneSheetRecyclerview);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
