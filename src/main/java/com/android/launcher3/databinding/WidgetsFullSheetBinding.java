/*
 * Binds the full widgets sheet, whose root is a WidgetsFullSheet holding a collapse handle, a
 * StretchRecyclerViewContainer, a fast scroller with its popup text, a no-widgets text and a
 * search results list. Inflation goes through the three-argument inflate, which inflates without
 * attaching, adds the view to parent only on request, then binds. bind looks up six children under
 * the root in a fixed order and casts the root only after all are found, so a missing child is
 * reported before a wrong root type would be.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.RecyclerViewFastScroller;
import com.android.launcher3.widget.picker.WidgetsFullSheet;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;

import magazine.cover.photo.frame.editor.magazine.ui.StretchRecyclerViewContainer;

public final class WidgetsFullSheetBinding implements ViewBinding {
  @NonNull
  private final WidgetsFullSheet rootView;

  /**
   * Declared as a plain View; bind checks only that a view with this id exists under the root.
   */
  @NonNull
  public final View collapseHandle;

  @NonNull
  public final StretchRecyclerViewContainer container;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  /**
   * Found by searching the whole root, independently of where it sits relative to fastScroller.
   */
  @NonNull
  public final TextView fastScrollerPopup;

  @NonNull
  public final TextView noWidgetsText;

  @NonNull
  public final WidgetsRecyclerView searchWidgetsListView;

  private WidgetsFullSheetBinding(@NonNull WidgetsFullSheet rootView,
      @NonNull View collapseHandle,
      @NonNull StretchRecyclerViewContainer container,
      @NonNull RecyclerViewFastScroller fastScroller,
      @NonNull TextView fastScrollerPopup,
      @NonNull TextView noWidgetsText,
      @NonNull WidgetsRecyclerView searchWidgetsListView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.container = container;
    this.fastScroller = fastScroller;
    this.fastScrollerPopup = fastScrollerPopup;
    this.noWidgetsText = noWidgetsText;
    this.searchWidgetsListView = searchWidgetsListView;
  }

  @Override
  @NonNull
  public WidgetsFullSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widgets_full_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsFullSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order; for example, if the popup text is missing, the collapse
    // handle, container and fast scroller are found, id stays at the popup's id, and the last two
    // are never searched.
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.container;
      StretchRecyclerViewContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.fast_scroller_popup;
      TextView fastScrollerPopup = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerPopup == null) {
        break missingId;
      }

      id = R.id.no_widgets_text;
      TextView noWidgetsText = ViewBindings.findChildViewById(rootView, id);
      if (noWidgetsText == null) {
        break missingId;
      }

      id = R.id.search_widgets_list_view;
      WidgetsRecyclerView searchWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetsListView == null) {
        break missingId;
      }

      // The WidgetsFullSheet cast happens only here, after all six lookups succeed; a root of
      // another type then fails with ClassCastException.
      return new WidgetsFullSheetBinding((WidgetsFullSheet) rootView, collapseHandle, container, fastScroller, fastScrollerPopup, noWidgetsText, searchWidgetsListView);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
