/*
 * Wraps the search_results_rv_layout layout, whose root is itself a SearchRecyclerView, in a
 * binding that does no child lookups. inflate creates the root detached, adds it to the parent
 * only when asked, and passes it to bind. bind only checks for null and casts, so rootView and
 * searchResultsListView are the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.allapps.SearchRecyclerView;

public final class SearchResultsRvLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchRecyclerView rootView;

  @NonNull
  public final SearchRecyclerView searchResultsListView;

  private SearchResultsRvLayoutBinding(@NonNull SearchRecyclerView rootView,
      @NonNull SearchRecyclerView searchResultsListView) {
    this.rootView = rootView;
    this.searchResultsListView = searchResultsListView;
  }

  @Override
  @NonNull
  public SearchRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always gets the root itself. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_results_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRvLayoutBinding bind(@NonNull View rootView) {
    // A @NonNull annotation does not stop Java callers from passing null, so this check fails
    // early with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, and no id check happens at all.
    SearchRecyclerView searchResultsListView = (SearchRecyclerView) rootView;

    return new SearchResultsRvLayoutBinding((SearchRecyclerView) rootView,
        searchResultsListView
    );
  }
}
