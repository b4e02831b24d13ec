/*
 * Wraps the search_result_icon layout, whose root is a SearchResultIcon, so callers get that typed
 * root without casting. Each inflate overload builds the view and passes it to bind, which only
 * checks and casts the root, because there are no child views to look up.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchResultIcon;

public final class SearchResultIconBinding implements ViewBinding {
  @NonNull
  private final SearchResultIcon rootView;

  private SearchResultIconBinding(@NonNull SearchResultIcon rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchResultIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from that
    // parent, while attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.search_result_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SearchResultIconBinding((SearchResultIcon) rootView);
  }
}
