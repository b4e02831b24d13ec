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

public final class SearchResultIconRightLeftBinding implements ViewBinding {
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
   * Same object as rootView; bind fills it by casting the root again, not by an ID lookup.
   */
  @NonNull
  public final SearchResultRightLeftIcon searchResultIconRowLeftRight;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textRows;

  @NonNull
  public final TextView title;

  private SearchResultIconRightLeftBinding(@NonNull SearchResultRightLeftIcon rootView,
      @NonNull SearchResultIcon avatar, @NonNull TextView delimiter,
      @NonNull ImageViewWrapper filesPreview, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull SearchResultRightLeftIcon searchResultIconRowLeftRight, @NonNull TextView subtitle,
      @NonNull LinearLayout textRows, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.delimiter = delimiter;
    this.filesPreview = filesPreview;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.searchResultIconRowLeftRight = searchResultIconRowLeftRight;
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
  public static SearchResultIconRightLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultIconRightLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent; if attaching was asked for, addView does it next.
    View root = inflater.inflate(R.layout.search_result_icon_right_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultIconRightLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id naming the
    // first missing view, in the order avatar, delimiter, files_preview, icon1, icon2, subtitle,
    // text_rows, title.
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

      // No lookup here: this field is the root itself, and the cast throws ClassCastException if
      // the layout root is of another type.
      SearchResultRightLeftIcon searchResultIconRowLeftRight = (SearchResultRightLeftIcon) rootView;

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

      return new SearchResultIconRightLeftBinding((SearchResultRightLeftIcon) rootView, avatar,
          delimiter, filesPreview, icon1, icon2, searchResultIconRowLeftRight, subtitle, textRows,
          title);
    }
    // Reached only through a break; for example, if text_rows is absent, every earlier lookup
    // succeeded and the message carries the full resource name of R.id.text_rows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
