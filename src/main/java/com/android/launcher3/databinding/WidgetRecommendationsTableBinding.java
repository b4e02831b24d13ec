/*
 * Binds the recommendations table layout, whose root is a WidgetsRecommendationTableLayout and
 * which exposes no child views. The parentless inflate delegates to the three-argument form, which
 * inflates, optionally attaches, and passes the view to bind to null-check and cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.WidgetsRecommendationTableLayout;

public final class WidgetRecommendationsTableBinding implements ViewBinding {
  @NonNull
  private final WidgetsRecommendationTableLayout rootView;

  private WidgetRecommendationsTableBinding(
      @NonNull WidgetsRecommendationTableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetsRecommendationTableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecommendationsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecommendationsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_recommendations_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecommendationsTableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a WidgetsRecommendationTableLayout.
    return new WidgetRecommendationsTableBinding((WidgetsRecommendationTableLayout) rootView);
  }
}
