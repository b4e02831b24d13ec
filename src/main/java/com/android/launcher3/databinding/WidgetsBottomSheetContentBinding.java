/*
 * Binds the bottom sheet content layout: a collapse handle, a title, a LinearLayout and a
 * ScrollView. The content is inflated into a required parent, and that parent becomes the
 * binding's root, so the four views are found by searching under it. bind fetches them one at a
 * time in a fixed order and constructs the binding only when every lookup succeeds; the first
 * absent view aborts with an exception naming its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WidgetsBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View collapseHandle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetsBottomSheet;

  @NonNull
  public final ScrollView widgetsTableScrollView;

  private WidgetsBottomSheetContentBinding(@NonNull View rootView,
      @NonNull View collapseHandle,
      @NonNull TextView title,
      @NonNull LinearLayout widgetsBottomSheet,
      @NonNull ScrollView widgetsTableScrollView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.title = title;
    this.widgetsBottomSheet = widgetsBottomSheet;
    this.widgetsTableScrollView = widgetsTableScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the content goes into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the content to parent, which is why parent, not a fresh view,
    // is bound next.
    inflater.inflate(R.layout.widgets_bottom_sheet_content, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order is collapse handle, title, bottom sheet, scroll view; if only the scroll view is
    // missing, the first three succeed, id is left at the scroll view's id and the message names
    // it.
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgets_bottom_sheet;
      LinearLayout widgetsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (widgetsBottomSheet == null) {
        break missingId;
      }

      id = R.id.widgets_table_scroll_view;
      ScrollView widgetsTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTableScrollView == null) {
        break missingId;
      }

      return new WidgetsBottomSheetContentBinding(rootView, collapseHandle, title, widgetsBottomSheet, widgetsTableScrollView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
