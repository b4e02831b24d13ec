/*
 * Inflates or wraps the item_color_text layout and keeps typed references to its ConstraintLayout
 * root, a plain View with id square_view and an ImageView with id view_selected. Both inflate
 * overloads call bind, which checks the two children in that order and throws a
 * NullPointerException naming the first missing id. The wrapper field is the root itself.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemColorTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutWrapperSquareView;

  /**
   * This is typed only as View, so bind accepts any view type under square_view with no cast.
   */
  @NonNull
  public final View squareView;

  @NonNull
  public final ImageView viewSelected;

  private ItemColorTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutWrapperSquareView, @NonNull View squareView,
      @NonNull ImageView viewSelected) {
    this.rootView = rootView;
    this.constraintLayoutWrapperSquareView = constraintLayoutWrapperSquareView;
    this.squareView = squareView;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent supplies layout parameters only. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This is taken from the root before any lookup because it is the root. No id is set yet,
      // but every break comes after id is assigned.
      ConstraintLayout constraintLayoutWrapperSquareView = (ConstraintLayout) rootView;

      id = R.id.square_view;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.view_selected;
      ImageView viewSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemColorTextBinding((ConstraintLayout) rootView,
          constraintLayoutWrapperSquareView, squareView, viewSelected);
    }
    // If both children are missing, the message names square_view, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
