/*
 * Binds the views of the widgets_two_pane_sheet_paged_view layout to typed final fields, with that
 * layout inflated straight into a parent the caller supplies. inflate adds the layout's views to
 * the parent and then calls bind on that same parent, so the parent becomes the binding's root.
 * bind resolves ten descendants by id in a fixed order and passes them to the private constructor.
 * The first one that is absent stops the lookups and raises a NullPointerException naming its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.StickyHeaderLayout;
import com.android.launcher3.widget.picker.WidgetPagedView;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

public final class WidgetsTwoPaneSheetPagedViewBinding implements ViewBinding {
  /**
   * The view given to bind; when the binding comes from inflate, this is the caller's parent, not
   * a view created from the layout.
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
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  @NonNull
  public final PersonalWorkSlidingTabStrip tabs;

  @NonNull
  public final FrameLayout widgetsTwoPaneSheetPagedView;

  @NonNull
  public final WidgetPagedView widgetsViewPager;

  @NonNull
  public final WidgetsRecyclerView workWidgetsListView;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private WidgetsTwoPaneSheetPagedViewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull StickyHeaderLayout searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull LinearLayout suggestionsHeader,
      @NonNull Button tabPersonal, @NonNull Button tabWork,
      @NonNull PersonalWorkSlidingTabStrip tabs, @NonNull FrameLayout widgetsTwoPaneSheetPagedView,
      @NonNull WidgetPagedView widgetsViewPager,
      @NonNull WidgetsRecyclerView workWidgetsListView) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.suggestionsHeader = suggestionsHeader;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
    this.widgetsTwoPaneSheetPagedView = widgetsTwoPaneSheetPagedView;
    this.widgetsViewPager = widgetsViewPager;
    this.workWidgetsListView = workWidgetsListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsTwoPaneSheetPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails fast with the argument
    // name before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why its return
    // value is ignored and parent itself is handed to bind.
    inflater.inflate(R.layout.widgets_two_pane_sheet_paged_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsTwoPaneSheetPagedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the error path below, with id still
    // holding the view that was missing; reaching the return means all ten views were found.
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

      // Lookup order decides which id is reported when several are absent: with both tab_personal
      // and tab_work missing, the message names tab_personal, because its check breaks first.
      id = R.id.tab_personal;
      Button tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_work;
      Button tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      id = R.id.tabs;
      PersonalWorkSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.widgets_two_pane_sheet_paged_view;
      FrameLayout widgetsTwoPaneSheetPagedView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTwoPaneSheetPagedView == null) {
        break missingId;
      }

      id = R.id.widgets_view_pager;
      WidgetPagedView widgetsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (widgetsViewPager == null) {
        break missingId;
      }

      id = R.id.work_widgets_list_view;
      WidgetsRecyclerView workWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (workWidgetsListView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the two WidgetsRecyclerView or the two FrameLayout views, would still compile but would
      // bind the wrong views.
      return new WidgetsTwoPaneSheetPagedViewBinding((View) rootView, primaryWidgetsListView,
          searchAndRecommendationsContainer, searchBarContainer, suggestionsHeader, tabPersonal,
          tabWork, tabs, widgetsTwoPaneSheetPagedView, widgetsViewPager, workWidgetsListView);
    }
    // getResourceName turns the int id into its full resource name, so a missing tab_work gives a
    // message ending in id/tab_work rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
