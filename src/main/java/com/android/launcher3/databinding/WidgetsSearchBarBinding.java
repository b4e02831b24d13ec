/*
 * Wraps the widgets_search_bar layout, whose root is a LauncherWidgetsSearchBar, with typed fields
 * for its edit text and cancel button. inflate creates the tree detached, adds it to the parent
 * when asked and passes it to bind. bind casts the root first and then requires both children,
 * throwing a NullPointerException that names the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.R;
import com.android.launcher3.widget.picker.search.LauncherWidgetsSearchBar;

public final class WidgetsSearchBarBinding implements ViewBinding {
  /**
   * The cast root; widgetsSearchBar refers to the same object.
   */
  @NonNull
  private final LauncherWidgetsSearchBar rootView;

  @NonNull
  public final LauncherWidgetsSearchBar widgetsSearchBar;

  @NonNull
  public final ExtendedEditText widgetsSearchBarEditText;

  @NonNull
  public final ImageButton widgetsSearchCancelButton;

  private WidgetsSearchBarBinding(@NonNull LauncherWidgetsSearchBar rootView,
      @NonNull LauncherWidgetsSearchBar widgetsSearchBar,
      @NonNull ExtendedEditText widgetsSearchBarEditText,
      @NonNull ImageButton widgetsSearchCancelButton) {
    this.rootView = rootView;
    this.widgetsSearchBar = widgetsSearchBar;
    this.widgetsSearchBarEditText = widgetsSearchBarEditText;
    this.widgetsSearchCancelButton = widgetsSearchCancelButton;
  }

  @Override
  @NonNull
  public LauncherWidgetsSearchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment separate; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.widgets_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsSearchBarBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    missingId: {
      // Unlike the header bindings, the root is cast before any lookup, so a root of the wrong
      // type throws ClassCastException even when a child is also missing.
      LauncherWidgetsSearchBar widgetsSearchBar = (LauncherWidgetsSearchBar) rootView;

      id = R.id.widgets_search_bar_edit_text;
      // findChildViewById is generic, so a view with this id that is not an ExtendedEditText fails
      // the implicit cast with ClassCastException rather than breaking out.
      ExtendedEditText widgetsSearchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (widgetsSearchBarEditText == null) {
        break missingId;
      }

      id = R.id.widgets_search_cancel_button;
      ImageButton widgetsSearchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetsSearchCancelButton == null) {
        break missingId;
      }

      return new WidgetsSearchBarBinding((LauncherWidgetsSearchBar) rootView, widgetsSearchBar,
          widgetsSearchBarEditText, widgetsSearchCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
