/*
 * Binds the widget recommendations layout: a page title, a page indicator and the recommendations
 * view. The layout is inflated straight into the given parent, which then serves as the binding's
 * root, so there is no parentless inflate overload. bind looks up each child under that root in a
 * fixed order and builds the binding only when all three exist; otherwise it throws, naming the
 * first id it could not find.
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
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.widget.picker.WidgetRecommendationsView;

public final class WidgetRecommendationsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recommendationsPageTitle;

  @NonNull
  public final PageIndicatorDots widgetRecommendationsPageIndicator;

  @NonNull
  public final WidgetRecommendationsView widgetRecommendationsView;

  private WidgetRecommendationsBinding(@NonNull View rootView,
      @NonNull TextView recommendationsPageTitle,
      @NonNull PageIndicatorDots widgetRecommendationsPageIndicator,
      @NonNull WidgetRecommendationsView widgetRecommendationsView) {
    this.rootView = rootView;
    this.recommendationsPageTitle = recommendationsPageTitle;
    this.widgetRecommendationsPageIndicator = widgetRecommendationsPageIndicator;
    this.widgetRecommendationsView = widgetRecommendationsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added into it and it becomes the root; a
    // null parent fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind finds the children by
    // searching parent.
    inflater.inflate(R.layout.widget_recommendations, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run title, indicator, then view; for example, if the title is present but the
    // indicator is missing, break leaves id at the indicator's id and the third view is never
    // searched.
    missingId: {
      id = R.id.recommendations_page_title;
      TextView recommendationsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsPageTitle == null) {
        break missingId;
      }

      id = R.id.widget_recommendations_page_indicator;
      PageIndicatorDots widgetRecommendationsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecommendationsPageIndicator == null) {
        break missingId;
      }

      id = R.id.widget_recommendations_view;
      WidgetRecommendationsView widgetRecommendationsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecommendationsView == null) {
        break missingId;
      }

      return new WidgetRecommendationsBinding(rootView, recommendationsPageTitle, widgetRecommendationsPageIndicator, widgetRecommendationsView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
