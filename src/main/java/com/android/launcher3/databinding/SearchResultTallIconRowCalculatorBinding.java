package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchResultIcon;
import magazine.cover.photo.frame.editor.allapps.views.SearchResultIconRow;

public final class SearchResultTallIconRowCalculatorBinding implements ViewBinding {
  @NonNull
  private final SearchResultIconRow rootView;

  /**
   * Looked up first in bind, so a layout without clipboard fails before any other child is
   * checked.
   */
  @NonNull
  public final ImageView clipboard;

  @NonNull
  public final SearchResultIcon icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultTallIconRowCalculatorBinding(@NonNull SearchResultIconRow rootView,
      @NonNull ImageView clipboard, @NonNull SearchResultIcon icon, @NonNull TextView subtitle,
      @NonNull LinearLayout textRows, @NonNull TextView title) {
    this.rootView = rootView;
    this.clipboard = clipboard;
    this.icon = icon;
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
  public static SearchResultTallIconRowCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTallIconRowCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; addView below does so only when asked.
    View root = inflater.inflate(R.layout.search_result_tall_icon_row_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTallIconRowCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clipboard;
      ImageView clipboard = ViewBindings.findChildViewById(rootView, id);
      if (clipboard == null) {
        break missingId;
      }

      id = R.id.icon;
      SearchResultIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root is cast only at construction, after all five lookups have succeeded.
      return new SearchResultTallIconRowCalculatorBinding((SearchResultIconRow) rootView, clipboard,
          icon, subtitle, textRows, title);
    }
    // id carries the failed lookup's ID out of the block; for example, a missing subtitle gives a
    // message with the resource name of R.id.subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
