/*
 * Inflates or wraps the search_result_text_header layout and exposes its root and two required
 * children as typed final fields. Both inflate overloads end in bind, which looks up each child by
 * id and throws if any is absent. The root is cast to SearchResultText and stored twice, as
 * rootView and as searchResultText, so those two always refer to the same view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchResultText;

public final class SearchResultTextHeaderBinding implements ViewBinding {
  @NonNull
  private final SearchResultText rootView;

  @NonNull
  public final SearchResultText searchResultText;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultTextHeaderBinding(@NonNull SearchResultText rootView,
      @NonNull SearchResultText searchResultText, @NonNull LinearLayout textRows,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.searchResultText = searchResultText;
    this.textRows = textRows;
    this.title = title;
  }

  @Override
  @NonNull
  public SearchResultText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, while parent
    // still supplies layout params, so bind always receives the inflated view.
    View root = inflater.inflate(R.layout.search_result_text_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTextHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that was not found, while a full match returns from inside the block.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
      SearchResultText searchResultText = (SearchResultText) rootView;

      id = R.id.text_rows;
      LinearLayout textRows = ViewBindings.findChildViewById(rootView, id);
      if (textRows == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchResultTextHeaderBinding((SearchResultText) rootView, searchResultText,
          textRows, title);
    }
    // getResourceName turns the last id tried into a readable name for the message. For example,
    // if text_rows is found but title is not, id holds R.id.title and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
