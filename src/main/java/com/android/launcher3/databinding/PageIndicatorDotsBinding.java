/*
 * Wraps the page_indicator_dots layout, whose root is a PageIndicatorDots view with nothing else
 * to look up.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.pageindicators.PageIndicatorDots;

public final class PageIndicatorDotsBinding implements ViewBinding {
  @NonNull
  private final PageIndicatorDots rootView;

  @NonNull
  public final PageIndicatorDots pageIndicator;

  private PageIndicatorDotsBinding(@NonNull PageIndicatorDots rootView,
      @NonNull PageIndicatorDots pageIndicator) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public PageIndicatorDots getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndicatorDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the indicator and not the parent; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.page_indicator_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndicatorDotsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pageIndicator field is the root itself, cast a second time, so pageIndicator and
    // getRoot() are one object; a root of another type fails with a ClassCastException.
    PageIndicatorDots pageIndicator = (PageIndicatorDots) rootView;
    return new PageIndicatorDotsBinding((PageIndicatorDots) rootView, pageIndicator);
  }
}
