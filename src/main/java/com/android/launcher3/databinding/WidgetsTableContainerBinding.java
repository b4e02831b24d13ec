/*
 * Wraps the widgets_table_container layout, whose root is itself the WidgetsListTableView, so
 * there are no children to look up. inflate builds the view detached and adds it to the parent
 * when asked, and bind only checks for null and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.WidgetsListTableView;

public final class WidgetsTableContainerBinding implements ViewBinding {
  /**
   * Same object as widgetsTable; both hold the cast root.
   */
  @NonNull
  private final WidgetsListTableView rootView;

  @NonNull
  public final WidgetsListTableView widgetsTable;

  private WidgetsTableContainerBinding(@NonNull WidgetsListTableView rootView,
      @NonNull WidgetsListTableView widgetsTable) {
    this.rootView = rootView;
    this.widgetsTable = widgetsTable;
  }

  @Override
  @NonNull
  public WidgetsListTableView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsTableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsTableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widgets_table_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsTableContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently;
    // here it is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WidgetsListTableView widgetsTable = (WidgetsListTableView) rootView;

    return new WidgetsTableContainerBinding((WidgetsListTableView) rootView, widgetsTable);
  }
}
