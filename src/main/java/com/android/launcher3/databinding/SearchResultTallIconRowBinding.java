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

public final class SearchResultTallIconRowBinding implements ViewBinding {
  @NonNull
  private final SearchResultIconRow rootView;

  @NonNull
  public final SearchResultIcon icon;

  /**
   * shortcut0 to shortcut2 are separate fields rather than an array, and bind matches each one to
   * its own ID.
   */
  @NonNull
  public final SearchResultIcon shortcut0;

  @NonNull
  public final SearchResultIcon shortcut1;

  @NonNull
  public final SearchResultIcon shortcut2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultTallIconRowBinding(@NonNull SearchResultIconRow rootView,
      @NonNull SearchResultIcon icon, @NonNull SearchResultIcon shortcut0,
      @NonNull SearchResultIcon shortcut1, @NonNull SearchResultIcon shortcut2,
      @NonNull TextView subtitle, @NonNull LinearLayout textRows, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.shortcut0 = shortcut0;
    this.shortcut1 = shortcut1;
    this.shortcut2 = shortcut2;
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
  public static SearchResultTallIconRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTallIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_tall_icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTallIconRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed and id holds that lookup's ID; leaving it
    // by return means all seven children were found.
    missingId: {
      id = R.id.icon;
      SearchResultIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shortcut_0;
      SearchResultIcon shortcut0 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut0 == null) {
        break missingId;
      }

      id = R.id.shortcut_1;
      SearchResultIcon shortcut1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut1 == null) {
        break missingId;
      }

      id = R.id.shortcut_2;
      SearchResultIcon shortcut2 = ViewBindings.findChildViewById(rootView, id);
      if (shortcut2 == null) {
        break missingId;
      }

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

      // The root is cast only here, after all lookups, so a root of the wrong type passes every
      // lookup and then throws ClassCastException.
      return new SearchResultTallIconRowBinding((SearchResultIconRow) rootView, icon, shortcut0,
          shortcut1, shortcut2, subtitle, textRows, title);
    }
    // For example, if shortcut_1 is missing, icon and shortcut_0 were found and the message names
    // R.id.shortcut_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
