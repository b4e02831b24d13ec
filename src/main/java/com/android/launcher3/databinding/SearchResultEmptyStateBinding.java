/*
 * Holds the views of the search empty-state layout: a SearchResultEmptyState root with an icon, a
 * title and a subtitle. The inflate overloads build the tree and pass it to bind. bind looks up
 * the icon, the subtitle and the title in that order, then takes the root by cast. The holder is
 * created only when all three children exist.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchResultEmptyState;

public final class SearchResultEmptyStateBinding implements ViewBinding {
  @NonNull
  private final SearchResultEmptyState rootView;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * The same object as rootView, taken from the root by cast rather than by a child lookup.
   */
  @NonNull
  public final SearchResultEmptyState searchResultEmptyState;

  private SearchResultEmptyStateBinding(@NonNull SearchResultEmptyState rootView,
      @NonNull ImageView emptyStateIcon, @NonNull TextView emptyStateSubtitle,
      @NonNull TextView emptyStateTitle, @NonNull SearchResultEmptyState searchResultEmptyState) {
    this.rootView = rootView;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.searchResultEmptyState = searchResultEmptyState;
  }

  @Override
  @NonNull
  public SearchResultEmptyState getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the SearchResultEmptyState itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_state_icon;
      ImageView emptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException when the
      // root is of another class.
      SearchResultEmptyState searchResultEmptyState = (SearchResultEmptyState) rootView;

      return new SearchResultEmptyStateBinding((SearchResultEmptyState) rootView, emptyStateIcon,
          emptyStateSubtitle, emptyStateTitle, searchResultEmptyState);
    }
    // Example: if the icon and subtitle exist but empty_state_title does not, id is
    // R.id.empty_state_title at the break, and the exception names it. The root cast is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
