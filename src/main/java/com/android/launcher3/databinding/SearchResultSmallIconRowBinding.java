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

import magazine.cover.photo.frame.editor.allapps.views.SearchResultIcon;
import magazine.cover.photo.frame.editor.allapps.views.SearchResultIconRow;

public final class SearchResultSmallIconRowBinding implements ViewBinding {
  @NonNull
  private final SearchResultIconRow rootView;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final SearchResultIcon icon;

  /**
   * Same instance as rootView, typed as SearchResultIconRow by the cast in bind.
   */
  @NonNull
  public final SearchResultIconRow searchResultSmallIconRow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultSmallIconRowBinding(@NonNull SearchResultIconRow rootView,
      @NonNull TextView delimiter, @NonNull SearchResultIcon icon,
      @NonNull SearchResultIconRow searchResultSmallIconRow, @NonNull TextView subtitle,
      @NonNull LinearLayout textRows, @NonNull TextView title) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.icon = icon;
    this.searchResultSmallIconRow = searchResultSmallIconRow;
    this.subtitle = subtitle;
    this.textRows = textRows;
    this.title = title;
  }

  @Override
  @NonNull
  public SearchResultIconRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultSmallIconRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSmallIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView adds the root
    // afterwards, and its layout params still come from the parent passed in.
    View root = inflater.inflate(R.layout.search_result_small_icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSmallIconRowBinding bind(@NonNull View rootView) {
    int id;
    // Each view that is found is kept in a local, so the constructor at the end receives only
    // non-null views.
    missingId: {
      id = R.id.delimiter;
      TextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.icon;
      SearchResultIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup; a root of another type throws ClassCastException
      // here instead of reaching the remaining lookups.
      SearchResultIconRow searchResultSmallIconRow = (SearchResultIconRow) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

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

      return new SearchResultSmallIconRowBinding((SearchResultIconRow) rootView, delimiter, icon,
          searchResultSmallIconRow, subtitle, textRows, title);
    }
    // id holds whichever lookup broke out of the block; for example, with delimiter present but
    // icon absent, the message names R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
