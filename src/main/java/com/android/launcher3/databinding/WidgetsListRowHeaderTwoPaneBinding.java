/*
 * Wraps the widgets_list_row_header_two_pane layout, rooted at a WidgetsListHeader, with typed
 * fields for its icon, title and subtitle views. It follows the same inflate-then-bind path as
 * WidgetsListRowHeaderBinding but binds three children and no toggle, so a layout without a toggle
 * view still binds here. bind throws a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.WidgetsListHeader;

public final class WidgetsListRowHeaderTwoPaneBinding implements ViewBinding {
  /**
   * Holds the cast root; widgetsListHeader refers to the same object.
   */
  @NonNull
  private final WidgetsListHeader rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final WidgetsListHeader widgetsListHeader;

  private WidgetsListRowHeaderTwoPaneBinding(@NonNull WidgetsListHeader rootView,
      @NonNull ImageView appIcon, @NonNull TextView appSubtitle, @NonNull TextView appTitle,
      @NonNull WidgetsListHeader widgetsListHeader) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.widgetsListHeader = widgetsListHeader;
  }

  @Override
  @NonNull
  public WidgetsListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsListRowHeaderTwoPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsListRowHeaderTwoPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a null parent with attachToParent true makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.widgets_list_row_header_two_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsListRowHeaderTwoPaneBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Lookups run icon, subtitle, title; if subtitle and title are both absent, the message names
    // app_subtitle because the block is left at the first failure.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // Reached only with all three children present; a root that is not a WidgetsListHeader
      // throws ClassCastException here.
      WidgetsListHeader widgetsListHeader = (WidgetsListHeader) rootView;

      return new WidgetsListRowHeaderTwoPaneBinding((WidgetsListHeader) rootView, appIcon,
          appSubtitle, appTitle, widgetsListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
