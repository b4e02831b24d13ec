/*
 * Wraps the widgets_list_row_header layout, whose root is a WidgetsListHeader, with typed fields
 * for four child views found by id. inflate builds the view tree, attaches it to the parent only
 * on request and passes it to bind. bind looks up the children in a fixed order, casts the root,
 * and throws a NullPointerException naming the first child id it cannot find.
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

public final class WidgetsListRowHeaderBinding implements ViewBinding {
  /**
   * Same object as widgetsListHeader; both come from the one cast of the view given to bind.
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
  public final ImageView toggle;

  @NonNull
  public final WidgetsListHeader widgetsListHeader;

  private WidgetsListRowHeaderBinding(@NonNull WidgetsListHeader rootView,
      @NonNull ImageView appIcon, @NonNull TextView appSubtitle, @NonNull TextView appTitle,
      @NonNull ImageView toggle, @NonNull WidgetsListHeader widgetsListHeader) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.toggle = toggle;
    this.widgetsListHeader = widgetsListHeader;
  }

  @Override
  @NonNull
  public WidgetsListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsListRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while
    // attaching stays under this method's control; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.widgets_list_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsListRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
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

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException, not with the missing-id error.
      WidgetsListHeader widgetsListHeader = (WidgetsListHeader) rootView;

      return new WidgetsListRowHeaderBinding((WidgetsListHeader) rootView, appIcon, appSubtitle,
          appTitle, toggle, widgetsListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
