/*
 * Binds the icon_app_chip_view layout, whose root is an IconAppChipView, to typed fields for the
 * root and five descendants. inflate builds the tree and passes it to bind. bind casts the root
 * first and then looks up the children by id in a fixed order. The first child not found stops the
 * lookups and throws a NullPointerException carrying that child's resource name.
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
import com.android.quickstep.views.IconAppChipView;
import com.android.quickstep.views.IconView;

public final class IconAppChipViewBinding implements ViewBinding {
  @NonNull
  private final IconAppChipView rootView;

  /**
   * Refers to the same object as rootView; the layout's root carries the icon id, so no child
   * lookup is made for it.
   */
  @NonNull
  public final IconAppChipView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView iconTextCollapsed;

  @NonNull
  public final TextView iconTextExpanded;

  @NonNull
  public final IconView iconView;

  /**
   * Declared as plain View, so any view class under icon_view_menu_anchor satisfies the lookup.
   */
  @NonNull
  public final View iconViewMenuAnchor;

  private IconAppChipViewBinding(@NonNull IconAppChipView rootView,
      @NonNull IconAppChipView icon, @NonNull ImageView iconArrow,
      @NonNull TextView iconTextCollapsed, @NonNull TextView iconTextExpanded,
      @NonNull IconView iconView, @NonNull View iconViewMenuAnchor) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.iconTextCollapsed = iconTextCollapsed;
    this.iconTextExpanded = iconTextExpanded;
    this.iconView = iconView;
    this.iconViewMenuAnchor = iconViewMenuAnchor;
  }

  @Override
  @NonNull
  public IconAppChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconAppChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAppChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; the optional
    // attach then happens by hand, and a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.icon_app_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAppChipViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Unlike the other bindings, the root is cast before any child lookup, so a wrong root class
      // throws a ClassCastException even when every child is present.
      IconAppChipView icon = (IconAppChipView) rootView;

      // Children are checked in this order; if both icon_arrow and icon_view are absent, only
      // icon_arrow is reported.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_text_collapsed;
      TextView iconTextCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (iconTextCollapsed == null) {
        break missingId;
      }

      id = R.id.icon_text_expanded;
      TextView iconTextExpanded = ViewBindings.findChildViewById(rootView, id);
      if (iconTextExpanded == null) {
        break missingId;
      }

      id = R.id.icon_view;
      IconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.icon_view_menu_anchor;
      View iconViewMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (iconViewMenuAnchor == null) {
        break missingId;
      }

      return new IconAppChipViewBinding((IconAppChipView) rootView, icon, iconArrow,
          iconTextCollapsed, iconTextExpanded, iconView, iconViewMenuAnchor);
    }
    // id holds the value of the lookup that broke out of the block, for example the entry for
    // icon_text_expanded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
