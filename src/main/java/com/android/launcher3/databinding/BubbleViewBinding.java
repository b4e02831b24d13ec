/*
 * Inflates the bubble_view layout directly into a caller-supplied parent and wraps its four
 * required children (two Guidelines and two ImageViews) in one object with typed public fields.
 * inflate always attaches the views to the parent and then binds the parent itself, so getRoot
 * returns that parent and not a separate layout root. bind searches for the children by ID in
 * field order and throws on the first one it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class BubbleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline appIconConstraintHorizontal;

  @NonNull
  public final Guideline appIconConstraintVertical;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ImageView iconView;

  private BubbleViewBinding(@NonNull View rootView,
      @NonNull Guideline appIconConstraintHorizontal,
      @NonNull Guideline appIconConstraintVertical, @NonNull ImageView appIconView,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.appIconConstraintHorizontal = appIconConstraintHorizontal;
    this.appIconConstraintVertical = appIconConstraintVertical;
    this.appIconView = appIconView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views go straight into it, so a null parent fails
    // at once with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is dropped
    // because bind then searches parent itself.
    inflater.inflate(R.layout.bubble_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first missing view's ID. For example, if app_icon_view is absent, both
    // guidelines are found, id is app_icon_view, and the message below names that resource.
    missingId: {
      id = R.id.app_icon_constraint_horizontal;
      Guideline appIconConstraintHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (appIconConstraintHorizontal == null) {
        break missingId;
      }

      id = R.id.app_icon_constraint_vertical;
      Guideline appIconConstraintVertical = ViewBindings.findChildViewById(rootView, id);
      if (appIconConstraintVertical == null) {
        break missingId;
      }

      id = R.id.app_icon_view;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Reached only when all four lookups have found a view.
      return new BubbleViewBinding(rootView, appIconConstraintHorizontal,
          appIconConstraintVertical, appIconView, iconView);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
