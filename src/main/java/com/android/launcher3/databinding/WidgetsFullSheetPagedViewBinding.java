/*
 * Binds the paged widgets sheet layout: two WidgetsRecyclerView lists, a WidgetPagedView, a
 * PersonalWorkSlidingTabStrip with two Buttons, a title, a search bar container, a
 * StickyHeaderLayout and a recommendations container. The layout is inflated into a required
 * parent that then acts as the root, and bind collects ten views beneath it in a fixed order. The
 * binding is built only once every view is found; otherwise the first absent id is named in a
 * NullPointerException. No cast is applied to the root, so it stays a plain View.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.StickyHeaderLayout;
import com.android.launcher3.widget.picker.WidgetPagedView;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

public final class WidgetsFullSheetPagedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * One of two WidgetsRecyclerView fields; they differ only in the id each was found by.
   */
  @NonNull
  public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull
  public final StickyHeaderLayout searchAndRecommendationsContainer;

  @NonNull
  public final FrameLayout searchBarContainer;

  /**
   * tabPersonal and tabWork are found by id anywhere under the root; bind checks that they exist
   * but not that they sit inside tabs.
   */
  @NonNull
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  @NonNull
  public final PersonalWorkSlidingTabStrip tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetRecommendationsContainer;

  /**
   * Found by its own id like the other views; bind does not check its relation to the two lists.
   */
  @NonNull
  public final WidgetPagedView widgetsViewPager;

  @NonNull
  public final WidgetsRecyclerView workWidgetsListView;

  private WidgetsFullSheetPagedViewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull StickyHeaderLayout searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer,
      @NonNull Button tabPersonal,
      @NonNull Button tabWork,
      @NonNull PersonalWorkSlidingTabStrip tabs,
      @NonNull TextView title,
      @NonNull LinearLayout widgetRecommendationsContainer,
      @NonNull WidgetPagedView widgetsViewPager,
      @NonNull WidgetsRecyclerView workWidgetsListView) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
    this.title = title;
    this.widgetRecommendationsContainer = widgetRecommendationsContainer;
    this.widgetsViewPager = widgetsViewPager;
    this.workWidgetsListView = workWidgetsListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this is the parent passed in, since that parent is bound
    // as the root.
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the content is added to it and it becomes the root; a null
    // parent fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the ten views are then searched
    // for under parent.
    inflater.inflate(R.layout.widgets_full_sheet_paged_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Ten lookups run in field order; for example, if tabs is missing, the five before it succeed,
    // id ends as the tabs id, and title, the recommendations container, the pager and the work
    // list are never searched.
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

      // rootView is stored as a plain View with no cast, so any view whose descendants hold all
      // ten ids can be bound.
      return new WidgetsFullSheetPagedViewBinding(rootView, primaryWidgetsListView, searchAndRecommendationsContainer, searchBarContainer, tabPersonal, tabWork, tabs, title, widgetRecommendationsContainer, widgetsViewPager, workWidgetsListView);
    }
    // Reports the first missing id by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
