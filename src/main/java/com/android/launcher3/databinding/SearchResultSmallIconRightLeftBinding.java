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
import magazine.cover.photo.frame.editor.allapps.views.SearchResultRightLeftIcon;
import magazine.cover.photo.frame.editor.util.ImageViewWrapper;

public final class SearchResultSmallIconRightLeftBinding implements ViewBinding {
  @NonNull
  private final SearchResultRightLeftIcon rootView;

  @NonNull
  public final SearchResultIcon avatar;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final ImageViewWrapper filesPreview;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Alias of rootView, set by a cast in bind instead of a child lookup.
   */
  @NonNull
  public final SearchResultRightLeftIcon searchResultSmallIconRowLeftRight;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultSmallIconRightLeftBinding(@NonNull SearchResultRightLeftIcon rootView,
      @NonNull SearchResultIcon avatar, @NonNull TextView delimiter,
      @NonNull ImageViewWrapper filesPreview, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull SearchResultRightLeftIcon searchResultSmallIconRowLeftRight,
      @NonNull TextView subtitle, @NonNull LinearLayout textRows, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.delimiter = delimiter;
    this.filesPreview = filesPreview;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.searchResultSmallIconRowLeftRight = searchResultSmallIconRowLeftRight;
    this.subtitle = subtitle;
    this.textRows = textRows;
    this.title = title;
  }

  @Override
  @NonNull
  public SearchResultRightLeftIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultSmallIconRightLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSmallIconRightLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent is honoured by addView, so the binding is
    // built from the same root whether or not it was added.
    View root = inflater.inflate(R.layout.search_result_small_icon_right_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSmallIconRightLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed; a successful run returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.avatar;
      SearchResultIcon avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delimiter;
      TextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.files_preview;
      ImageViewWrapper filesPreview = ViewBindings.findChildViewById(rootView, id);
      if (filesPreview == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // The root cast sits between the icon2 and subtitle lookups, so a root of the wrong type
      // throws ClassCastException here, after five lookups have passed.
      SearchResultRightLeftIcon searchResultSmallIconRowLeftRight = (SearchResultRightLeftIcon) rootView;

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

      return new SearchResultSmallIconRightLeftBinding((SearchResultRightLeftIcon) rootView, avatar,
          delimiter, filesPreview, icon1, icon2, searchResultSmallIconRowLeftRight, subtitle,
          textRows, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view. For example, a missing icon2 stops the run before subtitle is
    // checked, and icon2 is the view named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
