/*
 * Wraps the widgets_two_pane_sheet layout, rooted at a WidgetsTwoPaneSheet, with typed fields for
 * thirteen required descendant views: the collapse handle, the fast scroller and its popup, the
 * list containers, the right pane and its scroll view, the search list, the title and the
 * recommendations container. inflate builds the tree detached, attaches it to the parent on
 * request and hands it to bind. bind looks up each child in a fixed order and, only after all are
 * found, casts the root and builds the binding; the first absent id ends it with a
 * NullPointerException naming that resource.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.RecyclerViewFastScroller;
import com.android.launcher3.views.SpringRelativeLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.android.launcher3.widget.picker.WidgetsTwoPaneSheet;

public final class WidgetsTwoPaneSheetBinding implements ViewBinding {
  /**
   * The cast root returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final WidgetsTwoPaneSheet rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying collapse_handle, whereas
   * every other field's lookup also imposes its class through the generic cast.
   */
  @NonNull
  public final View collapseHandle;

  @NonNull
  public final SpringRelativeLayout container;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final TextView fastScrollerPopup;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView noWidgetsText;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  @NonNull
  public final LinearLayout rightPane;

  @NonNull
  public final FrameLayout rightPaneContainer;

  @NonNull
  public final ScrollView rightPaneScrollView;

  @NonNull
  public final WidgetsRecyclerView searchWidgetsListView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetRecommendationsContainer;

  /**
   * Private, so instances come only from bind, which has checked every argument.
   */
  private WidgetsTwoPaneSheetBinding(@NonNull WidgetsTwoPaneSheet rootView,
      @NonNull View collapseHandle, @NonNull SpringRelativeLayout container,
      @NonNull RecyclerViewFastScroller fastScroller, @NonNull TextView fastScrollerPopup,
      @NonNull LinearLayout linearLayoutContainer, @NonNull TextView noWidgetsText,
      @NonNull FrameLayout recyclerViewContainer, @NonNull LinearLayout rightPane,
      @NonNull FrameLayout rightPaneContainer, @NonNull ScrollView rightPaneScrollView,
      @NonNull WidgetsRecyclerView searchWidgetsListView, @NonNull TextView title,
      @NonNull LinearLayout widgetRecommendationsContainer) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.container = container;
    this.fastScroller = fastScroller;
    this.fastScrollerPopup = fastScrollerPopup;
    this.linearLayoutContainer = linearLayoutContainer;
    this.noWidgetsText = noWidgetsText;
    this.recyclerViewContainer = recyclerViewContainer;
    this.rightPane = rightPane;
    this.rightPaneContainer = rightPaneContainer;
    this.rightPaneScrollView = rightPaneScrollView;
    this.searchWidgetsListView = searchWidgetsListView;
    this.title = title;
    this.widgetRecommendationsContainer = widgetRecommendationsContainer;
  }

  @Override
  @NonNull
  public WidgetsTwoPaneSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsTwoPaneSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsTwoPaneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses a non-null parent for layout params; attaching
    // is done below only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.widgets_two_pane_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsTwoPaneSheetBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Lookups run in the order of the fields; if fast_scroller_popup and title are both absent,
    // the block is left at fast_scroller_popup, the fourth lookup, so only that id is reported.
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById infers its type from the variable, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      SpringRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.fast_scroller_popup;
      TextView fastScrollerPopup = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerPopup == null) {
        break missingId;
      }

      id = R.id.linear_layout_container;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.no_widgets_text;
      TextView noWidgetsText = ViewBindings.findChildViewById(rootView, id);
      if (noWidgetsText == null) {
        break missingId;
      }

      id = R.id.recycler_view_container;
      FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.right_pane;
      LinearLayout rightPane = ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      id = R.id.right_pane_container;
      FrameLayout rightPaneContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightPaneContainer == null) {
        break missingId;
      }

      id = R.id.right_pane_scroll_view;
      ScrollView rightPaneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightPaneScrollView == null) {
        break missingId;
      }

      id = R.id.search_widgets_list_view;
      WidgetsRecyclerView searchWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetsListView == null) {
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

      // The root cast comes last, so a missing child is reported before a wrong root type, which
      // would throw ClassCastException at this point.
      return new WidgetsTwoPaneSheetBinding((WidgetsTwoPaneSheet) rootView, collapseHandle, container, fastScroller, fastScrollerPopup, linearLayoutContainer, noWidgetsText, recyclerViewContainer, rightPane, rightPaneContainer, rightPaneScrollView, searchWidgetsListView, title, widgetRecommendationsContainer);
    }
    // getResourceName turns the numeric id back into its resource name for the message; this path
    // is reached only by a break, since a full set of children returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
